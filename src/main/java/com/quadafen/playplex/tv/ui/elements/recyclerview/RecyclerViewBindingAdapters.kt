/*
 * Data-binding adapters that drive a RecyclerView's scrolling, layout manager and layout
 * suppression from bound attributes. A smooth snap runs at once when item view models are absent
 * or already bound. Otherwise the items are bound first and the snap waits for the next layout
 * pass. A pending layout listener is kept in a view tag so that a later binding can cancel it. The
 * scroll-listener adapter tracks the listener it added to each view in a weak map, so a rebinding
 * replaces the old listener instead of adding another.
 */
package com.quadafen.playplex.tv.ui.elements.recyclerview

import android.util.DisplayMetrics
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.playplex.databinding.recycler.integrationapi.bindItemViewModels
import com.sybenia.playplex.databinding.recycler.integrationapi.hasItemViewModels
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.quadafen.playplex.tv.contentgrid.FocusInterceptorPredicateFactory
import com.quadafen.playplex.tv.elements.UniversalGridLayoutManager
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridLayoutSpec
import com.quadafen.playplex.tv.ui.elements.R
import java.util.WeakHashMap
import kotlin.math.min

/**
 * Upper limit for the duration-derived scroll speed in milliseconds per pixel, so a short scroll
 * range cannot make the scroll arbitrarily slow.
 */
private const val MAX_MILLISECONDS_PER_PIXEL = .5f

/**
 * Weak keys let an entry disappear once its RecyclerView is garbage-collected. Each value is the
 * one listener this file added to that view.
 */
private val boundScrollListeners = WeakHashMap<RecyclerView, RecyclerView.OnScrollListener>()

@BindingAdapter("smoothScrollToPosition")
fun RecyclerView.bindSmoothScrollToPosition(position: Int) {
    smoothScrollToPosition(position)
}

@BindingAdapter("smoothSnapToPosition", "smoothSnapOffset", "smoothSnapDuration", "smoothSnapMode", "itemViewModels", "hasStableIds", requireAll = false)
fun <T : ItemViewModel> RecyclerView.smoothSnapToPosition(
    position: Int?,
    offset: Int?,
    scrollDuration: Float?,
    snapMode: Int?,
    itemViewModels: List<T>?,
    hasStableIds: Boolean
) {
    // Drops any deferred snap from an earlier binding so that only the newest position is applied.
    removePreviousListener()

    // When the view models still need binding, scrolling waits for the layout that follows the
    // bind, so the new items exist before the scroller targets them.
    if (itemViewModels == null || hasItemViewModels(itemViewModels)) {
        setupSmoothScroller(position, offset ?: 0, scrollDuration, snapMode)
    } else {
        bindItemViewModels(itemViewModels, hasStableIds)
        setupSmoothScrollerOnNextLayout(position, offset ?: 0, scrollDuration, snapMode)
    }
}

private fun RecyclerView.removePreviousListener() {
    (getTag(R.id.smooth_scroll_on_layout_change_listener) as? View.OnLayoutChangeListener)
        ?.let(::removeOnLayoutChangeListener)
}

private fun RecyclerView.setupSmoothScrollerOnNextLayout(position: Int?, offset: Int, scrollDuration: Float?, snapMode: Int?) {
    // A null position registers nothing. The registered listener removes itself on the first
    // layout that runs it.
    position?.let { pos ->
        setTag(R.id.smooth_scroll_on_layout_change_listener,
            View.OnLayoutChangeListener
            { _, _, _, _, _, _, _, _, _ ->
                removePreviousListener()
                setupSmoothScroller(pos, offset, scrollDuration, snapMode)
            }.also(::addOnLayoutChangeListener))
    }
}

private fun RecyclerView.setupSmoothScroller(position: Int?, offset: Int, scrollDuration: Float?, snapMode: Int?) {
    // Nothing happens for a null or negative position, or when there is no adapter or it has no
    // items. The position is not checked against the item count.
    if (position == null || position < 0 || (adapter?.itemCount ?: 0) < 1) {
        return
    }

    val linearSmoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = snapMode ?: SNAP_TO_START
        override fun getHorizontalSnapPreference(): Int = snapMode ?: SNAP_TO_START
        // Speed is the requested duration divided by the total scroll range along the list's
        // orientation, capped at 0.5. For example, 300 ms over a 3000 px range gives 0.1 ms/px,
        // while 600 ms over 1000 px gives 0.6, which is capped to 0.5. A zero range gives
        // Infinity, which also caps to 0.5. A null duration or a non-linear layout manager falls
        // back to the default speed.
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return scrollDuration?.toFloat()?.let {
                val recyclerView = this@setupSmoothScroller
                when ((layoutManager as? LinearLayoutManager)?.orientation) {
                    LinearLayoutManager.VERTICAL -> min(it / recyclerView.computeVerticalScrollRange(), MAX_MILLISECONDS_PER_PIXEL)
                    LinearLayoutManager.HORIZONTAL -> min(it / recyclerView.computeHorizontalScrollRange(), MAX_MILLISECONDS_PER_PIXEL)
                    else -> super.calculateSpeedPerPixel(displayMetrics)
                }
            } ?: super.calculateSpeedPerPixel(displayMetrics)
        }

        // The returned value is how far to move the view, with the offset added in the snap
        // direction. SNAP_TO_START with boxStart 0, viewStart 200 and offset 20 gives -200 + 20 =
        // -180. SNAP_TO_ANY aligns the start when the view begins before the box, aligns the end
        // when the view runs past the box end, and otherwise aligns the start.
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            /**
             * Always snaps the item to the desired start position, not only when the movement is bigger than the size of the element
             */
            val diff: Int = boxStart - viewStart
            // Any snapMode other than the three SNAP_ constants throws while the scroll is
            // running.
            return when (snapPreference) {
                SNAP_TO_START -> diff + offset
                SNAP_TO_END -> boxEnd - viewEnd - offset
                SNAP_TO_ANY -> if (diff > 0) {
                    diff + offset
                } else {
                    val endDiff: Int = boxEnd - viewEnd
                    if (endDiff < 0) {
                        endDiff - offset
                    } else {
                        if (diff > endDiff) endDiff - offset else diff + offset
                    }
                }
                else -> throw IllegalArgumentException("snapMode should be one of the constants defined in SmoothScroller, starting with SNAP_")
            }
        }
    }
    linearSmoothScroller.targetPosition = position
    // Without a layout manager no scroll starts.
    layoutManager?.startSmoothScroll(linearSmoothScroller)
}

@BindingAdapter("scrollListener")
fun RecyclerView.bindScrollListener(listener: ScrollListener) {
    // Only the listener previously added here is removed; listeners added elsewhere stay attached.
    boundScrollListeners.remove(this)?.let(::removeOnScrollListener)
    addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                listener.onScroll(dx, dy)
            }
        }.also { boundScrollListeners[this] = it }
    )
}

@BindingAdapter("contentGridLayoutSpec")
fun RecyclerView.bindLayoutManagerSpec(contentGridLayoutSpec: ContentGridLayoutSpec?) {
    (contentGridLayoutSpec
        ?: ContentGridLayoutSpec())
            .let {
                // Every binding installs a new layout manager, using a default spec when none is
                // given. The focus predicate is built from the same spec.
                layoutManager = UniversalGridLayoutManager(
                    context, it,
                    FocusInterceptorPredicateFactory.create(it)
                )
            }
}

@BindingAdapter("suppressLayout")
fun RecyclerView.bindSuppressLayout(suppress: Boolean) {
    suppressLayout(suppress)
}
