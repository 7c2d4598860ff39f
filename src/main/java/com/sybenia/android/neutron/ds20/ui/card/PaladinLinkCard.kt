/*
 * A simpler card that inflates a layout (the link card layout by default) into this
 * ConstraintLayout and binds only a title text and a selector frame. Its single input is the title
 * property, which writes straight through to the text view.
 */
package com.sybenia.android.neutron.ds20.ui.card

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.sybenia.android.neutron.ds20.ui.R

@Suppress("LeakingThis")
class PaladinLinkCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = R.style.Card_M,
    @LayoutRes layoutId: Int = R.layout.paladin_link_card
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Null when the inflated layout lacks the matching id; init and the title setter then skip
     * them.
     */
    private val titleText: TextView?
    private val selector: FrameLayout?

    init {
        val view = inflate(context, layoutId, this)
        titleText = view.findViewById(R.id.title)
        selector = view.findViewById(R.id.selector)
        selector?.apply {
            // same rounded corners as PaladinCard
            setRoundedCorners(this)
        }
    }

    var title: String? = null
        set(value) {
            field = value
            titleText?.apply {
                text = value
            }
        }
}
