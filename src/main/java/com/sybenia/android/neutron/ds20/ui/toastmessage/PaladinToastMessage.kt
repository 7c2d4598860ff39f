/*
 * Shows a custom content view as a fade-animated bar at the bottom of a parent container. make
 * finds that parent from any view inside it, wraps a PaladinToastMessageView, and sets a bottom
 * margin on the bar view. The init removes the bar's own background and padding, so only the
 * content view's styling shows.
 */
package com.sybenia.android.neutron.ds20.ui.toastmessage

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.sybenia.android.neutron.ds20.ui.common.findSuitableParent
import com.sybenia.shared.android.ktx.setMargins

class PaladinToastMessage(parent: ViewGroup, content: View) :
    BaseTransientBottomBar<PaladinToastMessage>(parent, content, object : ContentViewCallback {
        /**
         * The content gets no animation of its own; the whole bar fades instead.
         */
        override fun animateContentIn(delay: Int, duration: Int) {}
        override fun animateContentOut(delay: Int, duration: Int) {}
    }) {

    init {
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        view.setPadding(0, 0, 0, 0)
        this.animationMode = BaseTransientBottomBar.ANIMATION_MODE_FADE
    }

    companion object {
        fun make(view: View, customView: PaladinToastMessageView, marginBottom: Int): PaladinToastMessage {
            // Fails at once when no container can be found above the given view.
            val suitableParent = findSuitableParent(view) ?: throw IllegalArgumentException(
                "No suitable parent found from the given view. Please provide a valid view."
            )
            return PaladinToastMessage(suitableParent, customView).also {
                // The margin goes on the bar's root view, lifting the whole toast by marginBottom.
                it.view.setMargins(0, 0, 0, marginBottom)
            }
        }
    }
}
