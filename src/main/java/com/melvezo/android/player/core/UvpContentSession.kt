/*
 * Holds the current content item session and answers position, item, id and data queries against
 * it, with a null, empty or PlayheadPosition.ZERO result whenever no session is loaded.
 * loadNewData replaces the session through the handler provider. clear drops the session but first
 * saves its content id in previousContentId, which reload later passes along with a freshly
 * captured session.
 */
package com.melvezo.android.player.core

import com.melvezo.android.player.ContentItemDataProvider
import com.melvezo.android.player.api.ContentHandlerProvider
import com.melvezo.android.player.api.UvpContentItemSession
import com.melvezo.android.player.content.UvpData
import com.melvezo.android.player.content.UvpPreparedContentItem
import com.melvezo.android.player.handlers.adapters.ItemDataAdapter
import com.melvezo.android.player.loader.asOptional
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.utils.adapters.ContentItemData
import com.quadafen.functional.Optional

/**
 * Handler for current player's content and position
 */
internal class UvpContentSession(private val contentHandlerProvider: ContentHandlerProvider) : ContentItemDataProvider {
    private var contentItemSession: UvpContentItemSession? = null
    var previousContentId: MGID? = null

    /**
     * Loads new data into session
     *
     * @param data an adapter for a given event to map
     */
    fun loadNewData(data: ItemDataAdapter) {
        contentItemSession = contentHandlerProvider.getContentEvent(data)
    }

    /**
     * Maps some position to the current session
     *
     * @param position a position to map
     */
    fun mapPosition(position: PlayheadPosition) {
        // Does nothing when no session is loaded.
        contentItemSession?.setSeekTarget(position)
    }

    /**
     * Returns the current [PlayheadPosition]
     */
    val position: PlayheadPosition
        get() = contentItemSession?.position ?: PlayheadPosition.ZERO


    fun interrupt() {
        contentItemSession?.interrupt()
    }

    /**
     * Returns a [VMNContentItem] for this [VMNContentSession]
     */
    fun currentItem(): Optional<VMNContentItem> = contentItemSession?.contentItem.asOptional()

    fun capture(): VMNContentSession? = contentItemSession?.captureSession()

    fun currentId() = contentItemSession?.contentItem?.mgid

    fun processClick() {
        contentItemSession?.processClick()
    }

    /**
     * The callback runs only while a session exists, so calling reload right after clear() does
     * nothing. previousContentId only becomes useful once loadNewData has loaded the next session.
     */
    fun reload(callback: (UvpPreparedContentItem) -> Unit) {
        contentItemSession?.run {
            val preparedContentItem = uvpData.preparedContentItem
            callback(UvpPreparedContentItem(captureSession(),
                    previousContentId, preparedContentItem::currentPreparedContentItem))
        }
    }

    /**
     * As with reload, the callback is skipped when no session is loaded.
     */
    fun retry(callback: (UvpData) -> Unit) {
        contentItemSession?.run {
            callback(uvpData)
        }
    }

    /**
     * Return session data
     */
    override fun getContentItemData(): ContentItemData? = contentItemSession?.uvpData?.contentItemData

    /**
     * Clear session
     */
    fun clear() {
        // The id must be read before the session is nulled; reversing these two lines would make
        // getContentItemData return null and lose the previous id.
        previousContentId = getContentItemData()?.contentMgid
        contentItemSession = null
    }
}
