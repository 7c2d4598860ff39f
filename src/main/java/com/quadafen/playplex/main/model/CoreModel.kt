package com.quadafen.playplex.main.model

import android.os.Parcelable
import com.quadafen.playplex.domain.model.AnimationButtonPlaceholder
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Game
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.VideoGame
import kotlinx.parcelize.Parcelize

/**
 * An item of the content feeds (series, episode, clip, promo, live channel, game...). A caller
 * that needs the concrete kind passes a [GetResult], which each kind calls with itself.
 */
interface CoreModel : Parcelable {
    val id: String

    fun <R> getResult(resultCallback: GetResult<R>): R

    /** Receives the concrete kind of a [CoreModel]; kinds it does not handle go to [getDefault]. */
    interface GetResult<R> {
        fun getDefault(item: CoreModel): R
        fun getResult(item: SeriesItem): R = getDefault(item)
        fun getResult(item: Episode): R = getDefault(item)
        fun getResult(item: Clip): R = getDefault(item)
        fun getResult(item: Promo): R = getDefault(item)
        fun getResult(item: LiveTVItem): R = getDefault(item)
        fun getResult(item: Game): R = getDefault(item)
        fun getResult(item: VideoGame): R = getDefault(item)
        fun getResult(item: AnimationButtonPlaceholder): R = getDefault(item)
    }

    companion object {
        /** The item that stands for none (an unknown or unmappable feed item). */
        @JvmField
        val EMPTY: CoreModel = Empty
    }

    /** The one instance behind [EMPTY]; parcelled as itself. */
    @Parcelize
    object Empty : CoreModel {
        override val id: String get() = ""
        override fun <R> getResult(resultCallback: GetResult<R>): R = resultCallback.getDefault(this)
        override fun toString() = "CoreModel.EMPTY"
    }
}
