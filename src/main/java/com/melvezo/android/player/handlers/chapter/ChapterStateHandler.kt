package com.melvezo.android.player.handlers.chapter

import com.melvezo.android.player.handlers.adapters.ChapterAdapter
import com.melvezo.android.player.handlers.adapters.ItemDataAdapter
import com.quadafen.android.player.model.PlayheadPosition

/**
 * The chapter playing. A move to another chapter is told to [onChange] with the state left and the
 * state entered; it is inactive from a [clear] (ads, the end) until the next chapter comes.
 */
internal class ChapterStateHandler(
    private val dataAdapter: ItemDataAdapter,
    private val onChange: (prev: State, next: State) -> Unit
) {
    /** A chapter (none for null), where it was entered, and whether by an interruption (a seek). */
    class State(val chapterAdapter: ChapterAdapter?, val playPosition: PlayheadPosition, val interrupted: Boolean)

    private var current = State(null, PlayheadPosition.ZERO, false)

    var isActive = true
        private set

    /** The first update of the item always reports its chapter. */
    fun update(next: ChapterAdapter?, position: PlayheadPosition, interrupted: Boolean, first: Boolean) {
        if (!first && isActive && next != null && next.isEqualTo(current.chapterAdapter)) return
        if (next == null && current.chapterAdapter == null) return
        change(State(next, position, interrupted))
        isActive = true
    }

    fun clear(interrupted: Boolean) {
        if (current.chapterAdapter != null) change(State(null, current.playPosition, interrupted))
        isActive = false
    }

    private fun change(next: State) {
        val prev = current
        current = next
        onChange(prev, next)
    }
}
