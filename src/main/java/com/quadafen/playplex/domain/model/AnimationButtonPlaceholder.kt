/*
 * Models a feed placeholder for an animation button, typed ANIMATIONBUTTON by default, that
 * reports itself to CoreModel.GetResult callbacks.
 */
package com.quadafen.playplex.domain.model

import kotlinx.parcelize.Parcelize
import com.quadafen.playplex.main.model.CoreModel

/** The place of an animation button in a feed. */
@Parcelize
data class AnimationButtonPlaceholder(
    override val id: String = "",
    val mgid: String = "",
    val description: String = "",
    val entityType: EntityType = EntityType.ANIMATIONBUTTON,
    val parentPromo: Promo? = null
) : CoreModel {

    /**
     * Hands this placeholder to the callback and returns whatever the callback computes from it.
     */
    override fun <R> getResult(resultCallback: CoreModel.GetResult<R>): R = resultCallback.getResult(this)

    companion object {
        @JvmField
        val NONE = AnimationButtonPlaceholder()
    }
}
