/*
 * Builds Eden page data for the player screen: every public overload funnels into one private
 * builder, which forms the path "content/player/<mgid>" plus an optional overlay suffix and passes
 * the mgid alongside as the second value.
 */
package com.sybenia.android.neutron.player.reporting.commons.internal

import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.mgid
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.OverlayType
import javax.inject.Inject

internal class PlayerEdenPageDataFactoryImpl @Inject constructor() : PlayerEdenPageDataFactory {
    override fun create(coreModel: CoreModel, overlayType: OverlayType?) =
        createPageData(coreModel.mgid, overlayType)

    override fun create(videoItem: VideoItem, overlayType: OverlayType?) =
        createPageData(videoItem.mgid, overlayType)

    override fun create(mgid: String, overlayType: OverlayType?) =
        createPageData(mgid, overlayType)

    override fun create() =
        createPageData(null, null)

    /**
     * A null mgid becomes empty only in the path and stays null in the second argument; for
     * example, mgid "abc" with Recommendations gives
     * "content/player/abc/overlay?type=recommendations", and create() gives just
     * "content/player/".
     */
    private fun createPageData(mgid: String?, overlayType: OverlayType?) = EdenPageData(
        "content/player/${mgid.orEmpty()}${createOverlayPart(overlayType)}",
        mgid,
    )

    /**
     * The when has no else, so it must cover every OverlayType value and each new value needs a
     * suffix here; null means no overlay and adds nothing.
     */
    private fun createOverlayPart(overlayType: OverlayType?) = when (overlayType) {
        OverlayType.AreYouStillWatching -> "/overlay?type=are-you-still-watching"
        OverlayType.Recommendations -> "/overlay?type=recommendations"
        OverlayType.WatchNext -> "/overlay?type=watch-next"
        OverlayType.Upsell -> "/overlay?type=upsell"
        null -> ""
    }
}
