/*
 * Loads a feed from a recommendations url and converts each of its items into a recommendation
 * entry for the player. execute fetches the feed through the repository, takes its items and maps
 * them one by one, in order, into a single list. toRecommendationsItem first builds a video item,
 * then takes the title from it and the thumbnails and description from the model.
 */
package com.sybenia.android.neutron.recommended.commons.internal.usecase

import com.sybenia.shared.core.StringUtils
import com.ralleria.android.neutron.commons.utils.findClosestMatchTo
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.quadafen.playplex.main.model.description
import com.ralleria.android.neutron.modulesapi.player.model.toVideoItem
import com.ralleria.android.neutron.modulesapi.player.recommendations.model.RecommendationsItem
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.getImages
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetRecommendationsUseCase @Inject constructor(
    private val repository: StaticEndpointRepository,
    private val videoItemCreator: VideoItemCreator
) {
    fun execute(videoOverlayRecUrl: String): Single<List<RecommendationsItem>> {
        return repository.getUniversalItemsFeed(
            videoOverlayRecUrl
        )
            .map { it.items }
            .flatMap { items ->
                Observable.fromIterable(items)
                    .map { coreModel ->
                        toRecommendationsItem(coreModel)
                    }.toList()
            }
    }

    private fun toRecommendationsItem(model: CoreModel): RecommendationsItem {
        val videoItem = model.toVideoItem(videoItemCreator)

        // If the image lookup for an aspect ratio returns null, that thumbnail url becomes an
        // empty string rather than null.
        return RecommendationsItem(
            title = StringUtils.orIfEmpty(
                videoItem.seriesTitle,
                videoItem.title
            ),
            thumbnail16to9Url = model.getImages().findClosestMatchTo("16:9")?.url ?: "",
            thumbnail2to3Url = model.getImages().findClosestMatchTo("2:3")?.url ?: "",
            description = model.description,
            videoItem = videoItem)
    }
}
