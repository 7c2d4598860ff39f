/*
 * Draws one clickable, focusable row as a vertical stack. A label text view sits on top, and a
 * one-dp separator line sits below it. Callers set the label as an IText and can hide the
 * separator.
 */
package com.ralleria.android.neutron.settings.premium.internal.ui.items

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sybenia.shared.android.util.text.IText

/** One row of the premium settings menu: its label, with a separator line under it unless told otherwise. */
class PremiumSettingsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val labelView = TextView(context).apply {
        gravity = Gravity.CENTER_VERTICAL
        // Example: a minimum height of 56 dp on a screen with density 2.0 gives 112 px.
        minHeight = dp(56)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        setTextColor(Color.WHITE)
    }

    private val separatorView = View(context).apply { setBackgroundColor(0x33FFFFFF) }

    init {
        orientation = VERTICAL
        isClickable = true
        isFocusable = true
        addView(labelView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(separatorView, LayoutParams(LayoutParams.MATCH_PARENT, dp(1)))
    }

    fun setLabel(label: IText?) {
        // Resolved with this view's resources. A null label clears the text.
        labelView.text = label?.get(resources)
    }

    fun setSeparatorVisible(visible: Boolean) {
        // GONE also removes the line's space, so the row becomes one pixel-row shorter.
        separatorView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * toInt truncates. Example: 1 dp at density 1.5 gives 1.5, which becomes 1 px.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
