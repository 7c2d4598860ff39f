/*
 * Inflates the spinner overlay layout into this frame and sets up its inner ProgressBar from XML
 * attributes, giving it a square size from spinnerSize and its indeterminate drawable. The overlay
 * itself is made non-focusable.
 */
package com.sybenia.android.neutron.ds20.ui.spinner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.common.updateSizeAndMargins

class PaladinSpinnerOverlay @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.paladin_spinner_overlay, this)

        // If spinnerSize is absent, 0 is passed for both width and height. If the drawable
        // attribute is absent, getDrawable returns null and that null is assigned.
        context.obtainStyledAttributes(attrs, R.styleable.PaladinSpinnerOverlay).run {
            val spinnerSize = getDimensionPixelSize(R.styleable.PaladinSpinnerOverlay_spinnerSize, 0)
            val drawable = getDrawable(R.styleable.PaladinSpinnerOverlay_android_indeterminateDrawable)
            // Runs after inflate, because the spinner child only exists once the layout has been
            // added to this view.
            with(findViewById<ProgressBar>(R.id.spinner)!!) {
                updateSizeAndMargins(width = spinnerSize, height = spinnerSize)
                indeterminateDrawable = drawable
            }
            recycle()
            // The receiver here is the overlay, not the TypedArray, so the overlay is kept out of
            // focus navigation.
            isFocusable = false
        }
    }
}
