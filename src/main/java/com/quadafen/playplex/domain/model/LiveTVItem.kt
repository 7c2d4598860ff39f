/*
 * Exposes a live channel as a content item with a title and images; @Parcelize writes its parcel
 * form, and NONE is the all-default channel with empty strings and a NONE ribbon.
 */
package com.quadafen.playplex.domain.model

import kotlinx.parcelize.Parcelize
import com.quadafen.playplex.main.model.CoreModel

/** A live TV channel: its stream and programme guide addresses. */
@Parcelize
data class LiveTVItem(
    override val id: String = "",
    val mgid: String = "",
    val videoMGID: String = "",
    override val title: String = "",
    val description: String = "",
    val channelId: String = "",
    val streamUrl: String = "",
    val epgUrl: String = "",
    override val images: List<Image> = emptyList(),
    val ribbon: Ribbon = Ribbon(RibbonType.NONE)
) : CoreModel, ItemWithTitle, ItemWithImages {

    /**
     * Calls the callback's LiveTVItem overload, so callers branch on the concrete item type
     * without casting.
     */
    override fun <R> getResult(resultCallback: CoreModel.GetResult<R>): R = resultCallback.getResult(this)

    companion object {
        @JvmField
        val NONE = LiveTVItem()
    }
}
