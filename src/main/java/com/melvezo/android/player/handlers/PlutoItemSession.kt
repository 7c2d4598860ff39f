package com.melvezo.android.player.handlers

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface
import com.melvezo.android.player.api.UvpContentItemSession
import com.melvezo.android.player.handlers.adapters.ItemDataAdapter
import com.melvezo.pluto.UseCase
import com.quadafen.android.player.model.PlayheadPosition

/**
 * A live item with a stitched (Pluto) session: the player's events go to its Pluto use case, whose
 * stitcher session tells its chapters and ad breaks. The player's release (18/2, as the next item
 * loads or the player closes) closes the stitcher session. A live stream plays at its live edge, so
 * a seek target is not kept.
 */
internal class PlutoItemSession(
    private val dataAdapter: ItemDataAdapter,
    private val useCase: UseCase
) : UvpContentItemSession, EventHandlerInterface {
    override fun onEvent(event: UVPEvent) {
        if (event.type == 18 && event.subType == 2) interrupt() else useCase.contentEventHandler.onEvent(event)
    }

    override fun getUvpData() = dataAdapter.uvpData

    override fun getPosition() = useCase.contentItem.position

    override fun setSeekTarget(position: PlayheadPosition) = Unit

    override fun getTsla() = dataAdapter.tsla

    override fun getContentItem() = useCase.contentItem.contentItem

    override fun interrupt() = useCase.contentItem.interrupt()

    override fun processClick() = Unit

    override fun captureSession() = useCase.contentItem.captureSession()
}
