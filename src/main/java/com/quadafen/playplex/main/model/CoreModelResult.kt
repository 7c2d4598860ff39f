/*
 * Lets a caller pass CoreModel.getResult a visitor that handles only some kinds, with a required
 * fallback function in place of a fixed default value.
 */
package com.quadafen.playplex.main.model

import com.quadafen.playplex.domain.model.AnimationButtonPlaceholder
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Game
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.VideoGame

/** Builds a [CoreModel.GetResult] from one function per kind handled; the others go to orElse. */
object CoreModelResult {
    /**
     * A handler left null falls back to orElse with the item itself, so the fallback can still
     * inspect what it got. For example, whenSome(episode = {...}, orElse = {...}) sends a Clip to
     * orElse.
     */
    fun <R> whenSome(
        series: ((SeriesItem) -> R)? = null,
        episode: ((Episode) -> R)? = null,
        clip: ((Clip) -> R)? = null,
        promo: ((Promo) -> R)? = null,
        liveTVItem: ((LiveTVItem) -> R)? = null,
        game: ((Game) -> R)? = null,
        videoGame: ((VideoGame) -> R)? = null,
        animationButton: ((AnimationButtonPlaceholder) -> R)? = null,
        orElse: (CoreModel) -> R
    ): CoreModel.GetResult<R> = object : CoreModel.GetResult<R> {
        // CoreModel.EMPTY lands here as well, because its getResult calls getDefault.
        override fun getDefault(item: CoreModel) = orElse(item)
        // The handler is a nullable function type, so it must be null-checked before it can be
        // invoked.
        override fun getResult(item: SeriesItem) = if (series != null) series(item) else orElse(item)
        override fun getResult(item: Episode) = if (episode != null) episode(item) else orElse(item)
        override fun getResult(item: Clip) = if (clip != null) clip(item) else orElse(item)
        override fun getResult(item: Promo) = if (promo != null) promo(item) else orElse(item)
        override fun getResult(item: LiveTVItem) = if (liveTVItem != null) liveTVItem(item) else orElse(item)
        override fun getResult(item: Game) = if (game != null) game(item) else orElse(item)
        override fun getResult(item: VideoGame) = if (videoGame != null) videoGame(item) else orElse(item)
        override fun getResult(item: AnimationButtonPlaceholder) = if (animationButton != null) animationButton(item) else orElse(item)
    }
}
