/*
 * Supplies a LinearLayoutManager that sends focus search through the delegated FocusInterceptor.
 * When childGravity is not NONE, it replaces the default scroll to a focused child with its own
 * scroll. With TOP the child's start lines up with the parent's start, and with CENTER the child's
 * middle lines up with the parent's middle. getScrollableAmount works out the signed pixel offset
 * along the orientation axis, and requestChildRectangleOnScreen applies it. childGravity is read
 * on every focus request, so setCenterFocused also affects managers that were already provided.
 */
package com.sybenia.playplex.databinding.recycler.integrationapi

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.playplex.databinding.recycler.integrationapi.ChildGravity.CENTER
import com.sybenia.playplex.databinding.recycler.integrationapi.ChildGravity.NONE
import com.sybenia.playplex.databinding.recycler.integrationapi.ChildGravity.TOP
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.LayoutManagerProvider
import com.quadafen.playplex.tv.modulesapi.elements.FocusIntercept
import com.quadafen.playplex.tv.modulesapi.elements.FocusInterceptor
import io.reactivex.functions.Predicate

/**
 * Provides a [LinearLayoutManager] whose scrolling to a focused child can be adjusted by [ChildGravity].
 * With [NONE] the default [RecyclerView] behaviour is used; otherwise the focused child is aligned
 * with the top of the parent or centered in it.
 */
class LinearLayoutManagerProvider(
    private val orientation: Int = RecyclerView.VERTICAL,
    private val reverseLayout: Boolean = false,
    private var childGravity: ChildGravity = NONE,
    private val focusInterceptPredicate: Predicate<FocusIntercept> = Predicate { false }
) : LayoutManagerProvider,
    FocusInterceptor by FocusInterceptor.Delegate(focusInterceptPredicate) {

    // Each call builds a new manager that reads this provider's fields live instead of copying
    // them.
    override fun provide(context: Context): RecyclerView.LayoutManager =
        object : LinearLayoutManager(context, orientation, reverseLayout) {
            // The delegate decides using focusInterceptPredicate, which by default is a predicate
            // that always returns false.
            override fun onInterceptFocusSearch(focused: View, direction: Int) =
                interceptFocus(this, focused, direction)

            override fun requestChildRectangleOnScreen(
                parent: RecyclerView,
                child: View,
                rect: Rect,
                immediate: Boolean,
                focusedChildVisible: Boolean
            ): Boolean {
                if (childGravity == NONE) {
                    return super.requestChildRectangleOnScreen(
                        parent, child, rect, immediate, focusedChildVisible
                    )
                }

                // A result of 0 means the child is already aligned. In that case nothing scrolls
                // and false is returned, telling RecyclerView that no scroll happened.
                val scrollableAmount = getScrollableAmount(parent, child)

                return (scrollableAmount != 0).apply {
                    if (this) {
                        // Only the axis that matches the orientation moves. For example, a
                        // horizontal list scrolls by (amount, 0).
                        val dx = if (orientation == RecyclerView.VERTICAL) 0 else scrollableAmount
                        val dy = if (orientation == RecyclerView.VERTICAL) scrollableAmount else 0
                        // An immediate request jumps straight there, while any other request
                        // animates the scroll.
                        if (immediate) {
                            parent.scrollBy(dx, dy)
                        } else {
                            parent.smoothScrollBy(dx, dy)
                        }
                    }
                }
            }
        }

    @VisibleForTesting
    fun getScrollableAmount(parent: RecyclerView, child: View): Int {
        // For TOP, the child's position is its leading edge minus its own scroll offset.
        val childTop = when (childGravity) {
            TOP -> if (orientation == RecyclerView.VERTICAL) {
                child.top - child.scrollY
            } else {
                child.left - child.scrollX
            }
            // Inside provide, NONE never reaches this method, but a direct call with NONE is
            // measured the same way as CENTER.
            NONE, CENTER -> {
                val childStart = if (orientation == RecyclerView.VERTICAL) {
                    child.top - child.scrollY
                } else {
                    child.left - child.scrollX
                }

                val childMiddle = if (orientation == RecyclerView.VERTICAL) {
                    child.height / 2
                } else {
                    child.width / 2
                }

                // Worked example for a vertical CENTER list: top 400, scrollY 0 and height 100
                // give a child middle of 450.
                childStart + childMiddle
            }
        }

        // Holds the target position in the parent: 0 for TOP, or half the parent's size along the
        // axis.
        val parentLeft = when (childGravity) {
            TOP -> 0
            NONE, CENTER -> if (orientation == RecyclerView.VERTICAL) {
                parent.height / 2
            } else {
                parent.width / 2
            }
        }

        // Continuing the example, a parent height of 600 gives a target of 300, so 450 − 300 = 150
        // and the list scrolls forward 150px. A negative result scrolls backward.
        return childTop - parentLeft
    }

    // Only switches between CENTER and NONE. Once this has been called, TOP can come back only
    // through a new provider.
    fun setCenterFocused(shouldCenter: Boolean) {
        childGravity = if (shouldCenter) CENTER else NONE
    }
}
