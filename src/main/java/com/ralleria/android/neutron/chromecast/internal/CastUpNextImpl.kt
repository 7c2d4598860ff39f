/*
 * Answers the cast receiver's request for what plays next: it asks the up-next use case about the
 * current item's video and converts the answer into cast items.
 */
package com.ralleria.android.neutron.chromecast.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.UpNextUseCase
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.player.model.toVideoItem
import com.quadafen.playplex.cast.integrationapi.continuousplayback.CastUpNext
import com.quadafen.playplex.cast.integrationapi.model.CastItem
import com.quadafen.playplex.cast.toCastVideoItem
import io.reactivex.Single
import javax.inject.Inject

/** What the receiver queues after a cast item: the item's up next, when it names one. */
class CastUpNextImpl @Inject constructor(
    private val upNextUseCase: UpNextUseCase,
    private val videoItemCreator: VideoItemCreator
) : CastUpNext {
    /**
     * The result is a list of one item or an empty list. An answer that converts to an empty cast
     * item is filtered out, no answer falls back to the empty list, and an error also becomes the
     * empty list, so the receiver never gets a failure.
     */
    override fun execute(castItem: CastItem): Single<List<CastItem>> =
        upNextUseCase.execute(castItem.videoItem)
            .map { listOf<CastItem>(it.toVideoItem(videoItemCreator).toCastVideoItem()) }
            .filter { it.none(CastItem::isEmpty) }
            .toSingle(emptyList())
            .onErrorReturnItem(emptyList())
}
