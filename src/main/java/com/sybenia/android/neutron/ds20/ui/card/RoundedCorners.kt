/*
 * Gives a view an outline provider that reads the view's current size each time the outline is
 * requested, and turns on clipping to that outline.
 */
package com.sybenia.android.neutron.ds20.ui.card

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.sybenia.android.neutron.ds20.ui.R

/** Clips [view] to a rectangle with the card image's corner radius. */
internal fun setRoundedCorners(view: View) {
    // The radius is read once, in pixels; width and height are read on each call, so the outline
    // follows size changes.
    val radius = view.resources.getDimension(R.dimen.ds2_card_image_corner_radius)
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    view.clipToOutline = true
}
