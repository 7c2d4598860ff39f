package com.quadafen.playplex.cast.integrationapi.continuousplayback

import com.quadafen.playplex.cast.integrationapi.model.CastItem

/** The video to play when [next]'s argument ends; [CastItem.NONE] when none follows. */
interface NextVideoProvider {
    fun init(item: CastItem)
    fun next(current: CastItem): CastItem

    companion object {
        /** Nothing follows: the receiver's queue already holds the items to come. */
        val NONE: NextVideoProvider = object : NextVideoProvider {
            override fun init(item: CastItem) = Unit
            override fun next(current: CastItem): CastItem = CastItem.NONE
        }
    }
}
