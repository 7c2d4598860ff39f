/*
 * Combines a linear progress indicator and a time-left label, both inflated from a layout into
 * this view and found by id. Construction fails if either view is missing from the layout. The
 * track color comes from a styled attribute and is 0 when that attribute is absent. After
 * construction, the setters write straight through to the two child views.
 */
package com.sybenia.android.neutron.ds20.ui.progressbar

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.shared.android.databinding.adapters.setVisibleOrGone
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.android.util.text.IText

class PaladinProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val timeLeft: TextView

    val progressBar: LinearProgressIndicator

    init {
        inflate(context, R.layout.paladin_progress_bar, this)
        progressBar = findViewById(R.id.progress_horizontal)!!
        timeLeft = findViewById(R.id.time_left_text_view)!!
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.PaladinProgressBar
        )
        val trackColor = typedArray.getColor(R.styleable.PaladinProgressBar_trackColor, 0)
        progressBar.trackColor = trackColor
        typedArray.recycle()
    }

    fun setProgressPercentValue(progressPercentValue: Int) {
        progressBar.progress = progressPercentValue
    }

    fun setTimeLeftText(timeLeftText: String?) {
        // The label's visibility follows whether the text is null or empty, so no blank label
        // takes up space.
        timeLeft.setVisibleOrGone(timeLeftText.isNotNullOrEmpty())
        timeLeft.text = timeLeftText
    }

    fun setTimeLeftText(timeLeftText: IText) {
        // Resolves the IText against this view's resources, then follows the String path.
        setTimeLeftText(timeLeftText.get(context.resources).toString())
    }
}
