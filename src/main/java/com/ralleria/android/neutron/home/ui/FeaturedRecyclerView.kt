/*
 * Runs a horizontal carousel that moves forward by itself every AUTO_SCROLL_INTERVAL seconds while
 * the window is visible and nobody is touching it. Its own touches, outside touches passed in
 * through onOutsideTouchEvent, and window visibility changes all stop the timer or start it again.
 * When the first visible item changes during settling or idle, that card's text container fades in
 * again and the listener gets the wrapped position. It casts its layout manager to
 * LinearLayoutManager and its adapter to EnhancedFeaturedRecyclerViewAdapter, so both must be set
 * that way.
 */
package com.ralleria.android.neutron.home.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_UP
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.shared.android.ktx.isScreenReaderOn
import com.ralleria.android.neutron.moduleui.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class FeaturedRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    /**
     * Receives the real (wrapped) position, and whether a timer tick has run since the last
     * restart of the timer.
     */
    interface PositionUpdate {
        operator fun invoke(position: Int, autoScrollEnabled: Boolean)
    }

    companion object {
        const val AUTO_SCROLL_INTERVAL = 10L
    }

    private var disposable: Disposable? = null
    private var autoScrollEnabled = false
    private var positionUpdate: PositionUpdate? = null

    /**
     * Holds the first visible adapter position. -1 means no position has been recorded yet.
     */
    private var currentVisibleItemPosition: Int = -1
        set(value) {
            // Skips -1 and unchanged values, so the animation and the callback fire once per new
            // position. For example, position 5 with 3 items is reported as 2.
            if (field != value && value != -1) {
                startAnimation(value)
                positionUpdate?.invoke(
                    (adapter as EnhancedFeaturedRecyclerViewAdapter<*>).getRealPosition(value),
                    autoScrollEnabled
                )
                field = value
            }
        }

    /**
     * Compares against the adapter's reported count, so an empty or missing adapter compares
     * against -1.
     */
    private val isLastPosition: Boolean
        get() = currentItem == (adapter?.itemCount ?: 0) - 1

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)

        // Leaving the window stops auto-scroll, and becoming visible starts a new full interval.
        val allowScrolling = visibility == VISIBLE
        enableAutoScroll(allowScrolling)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)

        event?.let {
            // Down and move events stop the timer, and only ACTION_UP starts it again, so the
            // countdown begins when the finger is lifted.
            val allowScrolling = it.actionMasked == ACTION_UP
            enableAutoScroll(allowScrolling)
        }

        // Always consumes the event, whatever super returned.
        return true
    }

    /**
     * Starts the timer only when this view is visible and the outer gesture ended with ACTION_UP.
     */
    fun onOutsideTouchEvent(outsideAction: Int) {
        val allowScrolling = visibility == VISIBLE && outsideAction == ACTION_UP
        enableAutoScroll(allowScrolling)
    }

    fun setupPositionUpdateListener(update: PositionUpdate) {
        positionUpdate = update
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)

        // Position updates are skipped while the user is dragging and happen once the scroll
        // settles or stops.
        if (scrollState == SCROLL_STATE_SETTLING || scrollState == SCROLL_STATE_IDLE) {
            currentVisibleItemPosition = currentItem
        }
    }

    private val RecyclerView.currentItem: Int
        get() = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    private fun enableAutoScroll(shouldStart: Boolean) {
        // With a screen reader on, this returns before anything is disposed, so the timer and the
        // flag stay as they were.
        if (context.isScreenReaderOn()) {
            return
        }

        // Disposing before subscribing keeps at most one timer alive and clears the auto-scroll
        // flag until the next tick.
        disposable?.dispose()
        disposable = null
        autoScrollEnabled = false
        if (shouldStart) {
            disposable = subscribeToAutoscroll()
        }
    }

    private fun subscribeToAutoscroll(): Disposable {
        // The first tick comes one full interval after subscribing. Ticks are observed on the main
        // thread because they scroll views.
        return Observable.interval(AUTO_SCROLL_INTERVAL, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Marks the positions reached from here on as auto-scrolled, until
                // enableAutoScroll clears the flag.
                autoScrollEnabled = true

                val currentPostion = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // Smoothly moves one item forward. On the last reported position it jumps straight
                // back to 0.
                if (!isLastPosition) {
                    smoothScrollToPosition(currentPostion + 1)
                } else {
                    scrollToPosition(0)
                }
            }
    }

    private fun startAnimation(itemPosition: Int) {
        // Posting defers the lookups to a later main-thread pass, after the scroll that changed
        // the position.
        post {
            // Resetting both neighbours hides cards that have scrolled away, so they can fade in
            // again when they come back.
            resetAnimationForItem(itemPosition - 1)
            resetAnimationForItem(itemPosition)
            resetAnimationForItem(itemPosition + 1)

            createAndStartAnimation(itemPosition)
        }
    }

    private fun resetAnimationForItem(itemPosition: Int) {
        val textContainerFromChildren = getTextContainerFromChildren(itemPosition)
        resetAnimation(textContainerFromChildren)
    }

    private fun getTextContainerFromChildren(itemPosition: Int): View? {
        val selectedCardContainer = layoutManager?.findViewByPosition(itemPosition)
        return selectedCardContainer?.findViewById(R.id.animated_container)
    }

    private fun createAndStartAnimation(itemPosition: Int, animDuration: Long = 1000L, animTranslation: Float = 1f) {
        val textContainerFromChildren = getTextContainerFromChildren(itemPosition)

        textContainerFromChildren?.let {
            // Animates only containers that are hidden, which pairs with resetAnimation acting
            // only on fully visible ones. The y property animates to -1 px over 1000 ms, while
            // alpha starts after 500 ms and reaches 1.
            if (it.alpha == 0f) {
                val translation = ObjectAnimator.ofFloat(it, "y", -animTranslation)
                val alpha = ObjectAnimator.ofFloat(it, "alpha", 1f)
                alpha.startDelay = animDuration / 2

                val set = AnimatorSet()
                set.duration = animDuration
                set.playTogether(translation, alpha)
                set.start()
            }
        }
    }

    /**
     * Hides the view and shifts it down 100 px, but only if it is fully visible. This keeps
     * repeated resets from stacking the offset.
     */
    private fun resetAnimation(view: View?, animTranslation: Float = 100f) {
        if (view != null && view.alpha == 1f) {
            view.alpha = 0f
            view.y += animTranslation
        }
    }
}
