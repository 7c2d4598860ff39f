package com.sybenia.android.neutron.player.commons.ui.adapters

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/** Sets [view]'s top margin to [topMargin] px (a view whose layout params keep margins). */
fun setTopMargin(view: View, topMargin: Int) {
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = topMargin
}

/** Moves [view]'s top margin from where it stands to [topMargin] px over [duration] ms. */
fun startTopMarginAnimation(view: View, duration: Long, topMargin: Int) {
    val from = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: return
    ValueAnimator.ofInt(from, topMargin).apply {
        this.duration = duration
        addUpdateListener {
            setTopMargin(view, it.animatedValue as Int)
            view.requestLayout()
        }
    }.start()
}
