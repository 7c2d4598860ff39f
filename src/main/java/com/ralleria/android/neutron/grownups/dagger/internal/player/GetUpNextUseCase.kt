/*
 * Builds the related-item list behind Up Next for the current video, as a Single. The request URL
 * comes from propertyFeedUtil, and the response is mapped through getRelatedList with the injected
 * VideoItemCreator. A video without a usable mgid never triggers a request; the Single fails with
 * MgidMissingException instead.
 */
package com.ralleria.android.neutron.grownups.dagger.internal.player

import com.ralleria.android.neutron.commons.utils.PropertyFeedUtil
import com.ralleria.android.neutron.modulesapi.exceptions.MgidMissingException
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.related.video.model.RelatedItem
import com.ralleria.android.neutron.modulesapi.related.video.model.getRelatedList
import com.quadafen.playplex.domain.StaticEndpointRepository
import io.reactivex.Single
import javax.inject.Inject

internal class GetUpNextUseCase @Inject constructor(
    private val repository: StaticEndpointRepository,
    private val videoItemCreator: VideoItemCreator,
    private val propertyFeedUtil: PropertyFeedUtil
) {

    fun execute(videoItem: VideoItem): Single<List<RelatedItem>> {
        var source: Single<List<RelatedItem>>? = null
        val videoMgid = videoItem.mgid
        // A null, empty or whitespace-only mgid skips the request, which leaves source null so
        // that the error branch below supplies the result.
        if (!videoMgid.isNullOrBlank()) {
            source = repository
                .getSingleContent(propertyFeedUtil.prepareRequestUrl(videoItem))
                .map { it.getRelatedList(videoItemCreator) }
        }

        if (source == null) {
            source = Single.error(MgidMissingException("Error fetching Up Next item."))
        }

        return source
    }

}
