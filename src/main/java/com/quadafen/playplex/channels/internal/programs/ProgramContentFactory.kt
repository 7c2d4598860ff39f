/*
 * Builds the ProgramContent for one Episode shown in a TV channel. create fills the fields shared
 * by movies and episodes, then passes the result to a movie or episode step that copies in the
 * type, the episode fields and the poster aspect ratio. The same isMovie flag also picks the ratio
 * used in providePosterUri, so the chosen image and the declared aspect ratio agree. Both URIs go
 * through uriWrapper.parse, which may return null.
 */
package com.quadafen.playplex.channels.internal.programs

import android.net.Uri
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramContent
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramPosterAspectRatio
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramType
import com.sybenia.shared.network.util.UriWrapper
import com.ralleria.android.neutron.commons.utils.findClosestMatchTo
import com.ralleria.android.neutron.modulesapi.deeplink.DeeplinkFactory
import com.quadafen.playplex.date.toMilliSecondsOrZeroForNull
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.main.model.isMovie
import javax.inject.Inject

internal class ProgramContentFactory @Inject constructor(
    private val uriWrapper: UriWrapper,
    private val deeplinkFactory: DeeplinkFactory
) {

    /**
     * sourceParam is appended to the deeplink as its source query parameter, so launches can be
     * told apart by where the program was shown.
     */
    fun create(episode: Episode, sourceParam: String): ProgramContent =
        with(episode) {
            ProgramContent(
                title = parentEntity.title,
                description = description,
                longDescription = fullDescription,
                isLive = false,
                intentUri = provideIntentUriWithParam(
                    intentUriString = deeplinkFactory.create(episode = this, shouldIncludeParentGuid = true),
                    sourceParam = sourceParam
                ),
                posterUri = providePosterUri(this),
                contentId = id,
                contentRatingName = contentRating.typeName,
                duration = duration.toInt(),
                releaseDate = airDate.toMilliSecondsOrZeroForNull()
            ).let {
                if (isMovie) applyMovieValues(it) else applyEpisodeValues(it, this)
            }
        }

    private fun provideIntentUriWithParam(intentUriString: String, sourceParam: String): Uri? {
        val contentIntentUri = uriWrapper.parse(intentUriString)
        val builder = contentIntentUri?.buildUpon()
        builder?.appendQueryParameter("source", sourceParam)
        return builder?.build() ?: contentIntentUri
    }

    private fun providePosterUri(episode: Episode): Uri? {
        val images = episode.images
        val expectedAspectRatio = when {
            episode.isMovie -> "2:3"
            else -> "16:9"
        }
        // If findClosestMatchTo finds no image, or that image has no url, an empty string is
        // parsed.
        val imageUrl = images.findClosestMatchTo(expectedAspectRatio)?.url.orEmpty()

        return uriWrapper.parse(imageUrl)
    }

    /**
     * Episode-only fields come from the Episode, and a missing airing order becomes 0.
     */
    private fun applyEpisodeValues(to: ProgramContent, from: Episode): ProgramContent =
        to.copy(
            type = ProgramType.EPISODE,
            episodeTitle = from.title,
            seasonNumber = from.seasonNumber,
            episodeAiringOrder = from.episodeAiringOrder ?: 0,
            aspectRatio = ProgramPosterAspectRatio.IMAGE_16_9
        )

    /**
     * Movies carry no episode data, so the episode title, season and airing order are set to empty
     * or zero.
     */
    private fun applyMovieValues(to: ProgramContent): ProgramContent =
        to.copy(
            type = ProgramType.MOVIE,
            episodeTitle = "",
            seasonNumber = 0,
            episodeAiringOrder = 0,
            aspectRatio = ProgramPosterAspectRatio.IMAGE_2_3
        )
}
