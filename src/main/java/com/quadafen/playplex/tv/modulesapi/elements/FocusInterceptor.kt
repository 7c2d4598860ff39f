package com.quadafen.playplex.tv.modulesapi.elements

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.functions.Predicate

/** A focus search that a layout manager is about to run. */
data class FocusIntercept(
    val layoutManager: RecyclerView.LayoutManager,
    val focused: View,
    val direction: Int
)

/**
 * Lets a layout manager keep focus where it is: [interceptFocus] returns the view that keeps focus,
 * or null to let the default search run.
 */
interface FocusInterceptor {
    fun interceptFocus(layoutManager: RecyclerView.LayoutManager, focused: View, direction: Int): View?

    /** Keeps focus on the focused view whenever [predicate] holds for the search. */
    class Delegate(private val predicate: Predicate<FocusIntercept>) : FocusInterceptor {
        override fun interceptFocus(layoutManager: RecyclerView.LayoutManager, focused: View, direction: Int): View? =
            focused.takeIf { predicate.test(FocusIntercept(layoutManager, focused, direction)) }
    }
}
