package com.sybenia.android.neutron.ds20.ui.textlink

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * A link inside a text: drawn in [linkColor], underlined when [isUnderlineLink]; a tap hands
 * [linkUrl] to the listener that [onLinkClickedListener] gives at that moment.
 */
class ClickableLinkSpan(
    private val linkUrl: String,
    private val isUnderlineLink: Boolean,
    @ColorInt private val linkColor: Int,
    private val onLinkClickedListener: () -> OnLinkClickListener?,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onLinkClickedListener()?.onLinkClicked(linkUrl)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = linkColor
        ds.isUnderlineText = isUnderlineLink
    }
}
