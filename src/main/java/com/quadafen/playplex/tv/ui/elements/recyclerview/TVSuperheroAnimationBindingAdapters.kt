/*
 * Plays a slide-and-fade reveal on the text container of the selected item in a featured carousel.
 * On each binding it hides the containers of the item and its two neighbours by setting alpha to 0
 * and shifting them right. It then animates the selected one back into view. Scrolling is turned
 * off for the animation's duration when the view is a HorizontalGridView. The whole effect is
 * skipped while touch exploration is enabled.
 */
package com.quadafen.playplex.tv.ui.elements.recyclerview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.leanback.widget.HorizontalGridView
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.shared.android.ktx.accessibilityManager
import com.quadafen.playplex.tv.ui.elements.R

@BindingAdapter("itemPositionForTV", "totalItemCountForTV")
fun RecyclerView.featuredCarouselHorizontalAnimation(itemPosition: Int?, itemCount: Int) {
    // do not perform animation if accessibility with touch exploration is enabled
    val accessibilityManager = context.accessibilityManager
    if (accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled) return

    // Posting defers the work until after pending layout, so findViewByPosition can see the
    // current children. The range is inclusive of itemCount, and positions with no laid-out view
    // fall through the null checks.
    post {
        if (itemPosition != null && (0..itemCount).contains(itemPosition)) {
            // Neighbours are reset so that an item shown earlier hides again; position -1 finds no
            // view and does nothing.
            resetAnimationForItem(itemPosition - 1)
            resetAnimationForItem(itemPosition)
            resetAnimationForItem(itemPosition + 1)

            createAndStartAnimation(itemPosition)
        }
    }
}

private fun RecyclerView.resetAnimationForItem(itemPosition: Int) {
    getTextContainerFromChildren(itemPosition).resetAnimation()
}
private fun RecyclerView.createAndStartAnimation(
    itemPosition: Int,
    animationDuration: Long = 1000,
    horizontalTranslation: Float = 1f
) {
    // Only a hidden container (alpha 0) is animated, so one that is already visible is not
    // replayed. x animates from its current value to -horizontalTranslation. Alpha starts 500 ms
    // in because of its start delay, so with the set's 1000 ms duration the fade ends at 1500 ms.
    getTextContainerFromChildren(itemPosition)?.let { cellView ->
        if (cellView.alpha == 0f) {
            val horizontalAnimation = ObjectAnimator.ofFloat(cellView, "x", -horizontalTranslation)
            val alphaAnimation = ObjectAnimator.ofFloat(cellView, "alpha", 1f).apply { startDelay = animationDuration / 2 }

            val set = AnimatorSet().apply {
                duration = animationDuration
                playTogether(horizontalAnimation, alphaAnimation)
            }
            val disableScrollListener = object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    disableScrolling()
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            }
            val enableScrollListener = object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    enableScrolling()
                }

                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            }
            // Scrolling is blocked when the set starts and restored when it ends.
            set.addListener(disableScrollListener)
            set.addListener(enableScrollListener)
            set.start()
        }
    }
}

/**
 * Acts only on fully opaque views: it makes them transparent and shifts x right by the given
 * amount, default 100, which the reveal then slides back.
 */
private fun View?.resetAnimation(verticalTranslation: Float = 100f) {
    this?.let { view ->
        if (view.alpha == 1f) {
            view.alpha = 0f
            view.x += verticalTranslation
        }
    }
}

/**
 * Views that are not a HorizontalGridView are left unchanged.
 */
private fun RecyclerView.disableScrolling() {
    (this as? HorizontalGridView)?.setScrollEnabled(false)
}

private fun RecyclerView.enableScrolling() {
    (this as? HorizontalGridView)?.setScrollEnabled(true)
}

/**
 * Returns null when the layout manager, the item's view or its animated_container is missing.
 */
private fun RecyclerView.getTextContainerFromChildren(itemPosition: Int): View? {
    return layoutManager
        ?.findViewByPosition(itemPosition)
        ?.findViewById<View>(R.id.animated_container)
}
