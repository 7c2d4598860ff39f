/*
 * Exposes this feed item as a content item with a title and images; @Parcelize writes its parcel
 * form, and NONE is the all-default item with entity type PAV.
 */
package com.quadafen.playplex.domain.model

import kotlinx.parcelize.Parcelize
import com.quadafen.playplex.main.model.CoreModel

/** A play-along video or an e-book item of a feed. */
@Parcelize
data class VideoGame(
    override val id: String = "",
    val mgid: String = "",
    val entityType: EntityType = EntityType.PAV,
    override val title: String = "",
    val description: String = "",
    val url: String = "",
    override val images: List<Image> = emptyList(),
    val parentPromo: Promo? = null
) : CoreModel, ItemWithTitle, ItemWithImages {

    /**
     * Calls the callback's VideoGame overload, so handlers need no cast.
     */
    override fun <R> getResult(resultCallback: CoreModel.GetResult<R>): R = resultCallback.getResult(this)

    companion object {
        @JvmField
        val NONE = VideoGame()
    }
}
