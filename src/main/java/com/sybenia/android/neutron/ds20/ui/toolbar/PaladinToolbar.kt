package com.sybenia.android.neutron.ds20.ui.toolbar

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IdRes
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.color.MaterialColors
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.shared.android.ktx.getActivity
import com.sybenia.shared.android.ktx.getParentView
import com.sybenia.shared.android.ktx.setLightStatusBar
import kotlin.math.max

/**
 * A [MaterialToolbar] that can animate its background from one color to another as a view scrolls.
 *
 * @see setScrollingId
 */
class PaladinToolbar : MaterialToolbar, DefaultLifecycleObserver {
    /**
     * Listener for when the toolbar is animated, used for modifying other elements.
     */
    fun interface OnAnimateListener {
        fun onAnimateToolbar(animationPercent: Float)
    }

    /**
     * How to animate the Toolbar while the user scrolls.
     * - ANIMATE_ON_THRESHOLD will animate from [startColor] to [endColor] when scroll passes
     *   [animationThreshold] and then swap back after dropping to [animationThreshold] or below again.
     * - ANIMATE_ALONG will blend the colors during the scroll, starting when the target view
     *   begins scrolling, ending when the [animationThreshold] is reached, and then staying at
     *   [endColor] if they continue to scroll.
     */
    enum class AnimationType {
        ANIMATE_ON_THRESHOLD,
        ANIMATE_ALONG,
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs) {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PaladinToolbar)

        startColor = typedArray.getColor(R.styleable.PaladinToolbar_backgroundStart, Color.WHITE)
        endColor = typedArray.getColor(R.styleable.PaladinToolbar_backgroundEnd, Color.WHITE)

        val ordinal = typedArray.getInt(
            R.styleable.PaladinToolbar_animationType,
            AnimationType.ANIMATE_ON_THRESHOLD.ordinal
        )

        // The attribute's integer values must follow the enum's declaration order; any value
        // outside 0..1 throws ArrayIndexOutOfBoundsException.
        animationType = AnimationType.values()[ordinal]

        typedArray.recycle()
    }

    /**
     * Sets the pixel scroll position at which the color blend ends (if using
     * [AnimationType.ANIMATE_ALONG]) or at which colors flip (if using
     * [AnimationType.ANIMATE_ON_THRESHOLD]). Negative values are coerced to 0.
     */
    var animationThreshold: Int = 0
        set(value) {
            field = max(0, value)
        }

    private var scrollYPosition = 0

    // Color.WHITE (-1) marks a color that was not set
    private var startColor = Color.WHITE

    private var endColor = Color.WHITE

    private var animationType = AnimationType.ANIMATE_ON_THRESHOLD

    private val argbEvaluator by lazy { ArgbEvaluator() }

    /**
     * A listener that can be used to animate extra views along with the toolbar
     */
    var onAnimateListener: OnAnimateListener? = null

    private fun setScrollYPosition(value: Int) {
        if (value == scrollYPosition) return // Nothing to do if the position did not change

        // With a threshold of 200, position 50 gives 0.25 and position 300 gives 1, so the blend
        // holds at the end colour past the threshold.
        val progressRatio = (value.toFloat() / max(1, animationThreshold)).coerceAtMost(1f)

        when (animationType) {
            AnimationType.ANIMATE_ALONG -> updateColors(startColor, endColor, progressRatio)
            AnimationType.ANIMATE_ON_THRESHOLD -> {
                if (
                    scrollYPosition <= animationThreshold &&
                    animationThreshold < value
                ) {
                    // Animate to the end color if user scrolls past the threshold
                    animateStatusBarColor(startColor, endColor)
                    animateToolbarColor(startColor, endColor)
                } else if (
                    value <= animationThreshold &&
                    animationThreshold < scrollYPosition
                ) {
                    // Animate back to the start color if user scrolls above the threshold
                    animateStatusBarColor(endColor, startColor)
                    animateToolbarColor(endColor, startColor)
                }
            }
        }

        // Stored last because the threshold branches compare the previous position with the new
        // one to detect a crossing.
        scrollYPosition = value
    }

    override fun onResume(owner: LifecycleOwner) {
        // On resume the window colour matches the toolbar for the current position and animation
        // type.
        val endColor = when (animationType) {
            AnimationType.ANIMATE_ALONG -> argbEvaluator.evaluate(
                (scrollYPosition.toFloat() / max(1, animationThreshold)).coerceAtMost(1f),
                startColor,
                this.endColor
            ) as Int
            AnimationType.ANIMATE_ON_THRESHOLD ->
                if (scrollYPosition <= animationThreshold) startColor else this.endColor
        }

        context.getActivity()?.window?.let { window ->
            window.statusBarColor = endColor
            window.setLightStatusBar(MaterialColors.isColorLight(endColor))
        }
    }

    /**
     * Sets the id of the view to be monitored for scrolling
     * This method is required to set toolbar color.
     */
    fun setScrollingId(
        @IdRes scrollContainerId: Int? = null
    ) {
        if (scrollContainerId != null) {
            val contentView = getParentView()
            // Views that are neither NestedScrollView nor RecyclerView are ignored, as is an id
            // found nowhere.
            when (val scrollableView = findScrollableView(contentView, scrollContainerId)) {
                is NestedScrollView -> {
                    // Applies the current position at once, so an already scrolled view is matched
                    // before its first scroll event.
                    setScrollYPosition(scrollableView.scrollY)
                    // This setter replaces any scroll listener already on the view.
                    scrollableView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                        setScrollYPosition(scrollY)
                    }
                }
                is RecyclerView -> {
                    setScrollYPosition(scrollableView.computeVerticalScrollOffset())

                    // Listeners accumulate, so calling this again for the same list registers
                    // another one.
                    scrollableView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            // Uses the absolute offset rather than summing dy, so the position
                            // does not depend on every delta being seen.
                            setScrollYPosition(recyclerView.computeVerticalScrollOffset())
                            super.onScrolled(recyclerView, dx, dy)
                        }
                    })
                }
            }
        }
    }

    private fun animateStatusBarColor(
        startColor: Int,
        endColor: Int
    ) {
        // White means unset, so an explicitly white colour is never animated here.
        if (startColor == Color.WHITE || endColor == Color.WHITE) return

        context.getActivity()?.window?.let { window ->
            val light = MaterialColors.isColorLight(endColor)
            // Icon contrast switches immediately for the target colour, before the 400 ms fade
            // starts.
            window.setLightStatusBar(light)

            val colorAnimator = ObjectAnimator.ofObject(
                window,
                "statusBarColor",
                argbEvaluator,
                startColor,
                endColor
            )

            colorAnimator.duration = 400
            colorAnimator.start()
        }
    }

    private fun animateToolbarColor(
        startColor: Int,
        endColor: Int
    ) {
        if (startColor == Color.WHITE || endColor == Color.WHITE) return

        val colorAnimator = ObjectAnimator.ofArgb(
            this,
            "backgroundColor",
            startColor,
            endColor
        )

        colorAnimator.duration = 400
        colorAnimator.start()
    }

    /**
     * Updates both the toolbar and status bar to the appropriate color based on a position between
     * start and end. Used to make the colors change smoothly under the user's finger.
     */
    private fun updateColors(
        startColor: Int,
        endColor: Int,
        progressRatio: Float
    ) {
        // Unlike the threshold animations, this runs even when a colour is white and leaves the
        // light status bar flag unchanged.
        val newColor: Int = argbEvaluator.evaluate(progressRatio, startColor, endColor) as Int
        context.getActivity()?.window?.statusBarColor = newColor
        setBackgroundColor(newColor)
        // The listener is only notified in ANIMATE_ALONG mode.
        onAnimateListener?.onAnimateToolbar(progressRatio)
    }

    private fun findScrollableView(
        parentView: View?,
        @IdRes scrollContainerId: Int
    ): View? {
        // Searches the given view first, then each ancestor in turn, and returns null once no
        // parent is left.
        return parentView?.findViewById<View>(scrollContainerId)
            ?: parentView?.getParentView()
                ?.let { findScrollableView(it, scrollContainerId) }
    }
}
