/*
 * Function object that takes no argument and always returns false.
 */
package com.quadafen.playplex.domain.model

internal object PinRequiredNone : () -> Boolean {
    override fun invoke(): Boolean = false
}
