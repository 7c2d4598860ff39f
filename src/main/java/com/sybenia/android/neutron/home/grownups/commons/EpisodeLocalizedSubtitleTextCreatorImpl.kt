package com.sybenia.android.neutron.home.grownups.commons

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.domain.ui.grownups.R
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.EpisodeLocalizedSubtitleTextCreator
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Season
import javax.inject.Inject

/**
 * The episode's season and episode numbers as a localized subtitle; an unknown season or a blank
 * episode number is left out, and an episode with neither gets an empty subtitle.
 */
class EpisodeLocalizedSubtitleTextCreatorImpl @Inject constructor() : EpisodeLocalizedSubtitleTextCreator {

    override fun createLocalizedSubtitle(episode: Episode): IText {
        val hasSeason = episode.seasonNumber != Season.SEASON_UNKNOWN_NUMBER
        val hasEpisode = episode.episodeNumber.isNotBlank()
        return when {
            hasSeason && hasEpisode -> Text.of(
                R.string.domain_ui_grownups_season_number_episode_number,
                "seasonNumber" to episode.seasonNumber.toString(),
                "episodeNumber" to episode.episodeNumber
            )
            hasSeason -> Text.of(R.string.domain_ui_grownups_season_number, "seasonNumber" to episode.seasonNumber.toString())
            hasEpisode -> Text.of(R.string.domain_ui_grownups_episode_number, "episodeNumber" to episode.episodeNumber)
            else -> Text.empty()
        }
    }
}
