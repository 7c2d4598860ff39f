/*
 * A vertical home list that intercepts only gestures that scroll more vertically than
 * horizontally, so horizontal swipes stay with nested carousels. It also passes each of its own
 * touch actions to the first FeaturedRecyclerView found among its descendants. That carousel
 * pauses its auto-scroll while the outer list is touched and starts it again on release.
 */
package com.ralleria.android.neutron.home.ui

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class IgnoreHorizontalScrollEventsRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private val gestureDetector = GestureDetector(context, DirectionalScrollDetector())

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Because of the short-circuit, the detector sees an event only when super already wants
        // to intercept it. Both must agree before interception happens.
        return super.onInterceptTouchEvent(e) && gestureDetector.onTouchEvent(e)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)

        // Searches the whole view subtree on every touch event and uses only the first match.
        val featuredRecyclerView = this.descendants
            .find { it is FeaturedRecyclerView }

        featuredRecyclerView?.let {
            event?.actionMasked?.let { action ->
                (it as? FeaturedRecyclerView)?.onOutsideTouchEvent(action)
            }
        }

        // Always consumes the event, whatever super returned.
        return true
    }

    class DirectionalScrollDetector : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // Only scrolls that are more vertical than horizontal are intercepted
            return abs(distanceX) < abs(distanceY)
        }
    }
}
