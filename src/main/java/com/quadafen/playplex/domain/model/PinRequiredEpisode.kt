/*
 * Function object returning the episode's nullable pinRequired value unchanged.
 */
package com.quadafen.playplex.domain.model

internal object PinRequiredEpisode : (Episode) -> Boolean? {
    override fun invoke(it: Episode): Boolean? = it.pinRequired
}
