/*
 * Decides whether the up-next end action applies to the current playback. All three conditions
 * must hold: the current video item has an up-next mgid, the playhead is past all ads, and the app
 * configuration enables the overlay.
 */
package com.sybenia.neutron.player.upnext.internal

import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.endactions.EndAction
import com.ralleria.android.neutron.modulesapi.player.endactions.ShouldShowEndActionUseCase
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.playhead.VideoPlayheadPosition
import com.quadafen.playplex.domain.model.AppConfiguration

class ShouldShowUpNextUseCase(
    private val videoPlayheadPosition: VideoPlayheadPosition,
    private val playerContent: PlayerContent,
    appConfigurationHolder: ReferenceHolder<AppConfiguration>,
) : ShouldShowEndActionUseCase {

    override val endAction: EndAction = EndAction.UP_NEXT

    /**
     * Read once when the use case is built, so later values in the holder are not seen by this
     * instance.
     */
    private val upNextOverlayEnabled = appConfigurationHolder.get().upNextOverlayEnabled

    private fun getCurrentVideoItem(): VideoItem? = playerContent.getCurrentVideoItem()

    private fun isUpNextMgidAvailable(): Boolean = getCurrentVideoItem()?.upNextMgid.isNotNullOrEmpty()

    override fun call(): Boolean {
        // && short-circuits, so the playhead is only queried once a current item with an up-next
        // mgid exists.
        return ((isUpNextMgidAvailable()) && videoPlayheadPosition.getAfterAllAds() &&
            upNextOverlayEnabled)
    }
}
