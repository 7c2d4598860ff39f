/*
 * Turns a VideoItem into the full version served by the property feed. It builds a request URL
 * from the item, loads that content from the static endpoint repository and converts the result
 * back into a VideoItem.
 */
package com.sybenia.android.neutron.player.commons.internal

import com.ralleria.android.neutron.commons.utils.PropertyFeedUtil
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.player.model.toVideoItem
import com.ralleria.android.neutron.modulesapi.player.propertyfeed.PropertyFeedVideoItemUseCase
import com.quadafen.playplex.domain.StaticEndpointRepository
import io.reactivex.Single
import javax.inject.Inject

internal class PropertyFeedVideoItemUseCaseImpl @Inject constructor(
    private val repository: StaticEndpointRepository,
    private val videoItemCreator: VideoItemCreator,
    private val propertyFeedUtil: PropertyFeedUtil
) : PropertyFeedVideoItemUseCase {

    override fun execute(videoItem: VideoItem): Single<VideoItem> {
        val requestUrl = propertyFeedUtil.prepareRequestUrl(videoItem)
        // Repository errors reach the caller as a failed Single; PlayerContentImpl turns them into
        // VideoItem.NONE or completion.
        return repository.getSingleContent(requestUrl)
            .map { it.toVideoItem(videoItemCreator) }
            .map { it.copy(channelName = videoItem.channelName, channelId = videoItem.channelId) }
    }
}
