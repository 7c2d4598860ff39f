/*
 * Function object returning the clip's nullable pinRequired value unchanged.
 */
package com.quadafen.playplex.domain.model

internal object PinRequiredClip : (Clip) -> Boolean? {
    override fun invoke(it: Clip): Boolean? = it.pinRequired
}
