package com.sybenia.android.neutron.ds20.ui.textlink

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.shared.android.ui.LinkTextView
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.core.string.replacePlaceholders

/**
 * [LinkTextView] that uses its own styleable link attributes.
 */
class PaladinLinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinkTextView(context, attrs, defStyleAttr) {
    private val underlineLink: Boolean
    private val linkColor: Int

    /**
     * Default [SpannableStringBuilder] that could be reused as to not create a new instance during the text invalidation
     */
    private val styleableTextBuilder by lazy { SpannableStringBuilder() }

    /**
     * The listener that will fire up once the user clicks on a link.
     */
    private var onLinkClickListener: OnLinkClickListener? = null

    /**
     * Attributes are read once here. Links are underlined by default, and the colour falls back to
     * ds2_link_ui_text_color.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PaladinLinkTextView)
        underlineLink = typedArray.getBoolean(R.styleable.PaladinLinkTextView_linkUnderline, true)
        linkColor = typedArray.getColor(
            R.styleable.PaladinLinkTextView_linkColor,
            ContextCompat.getColor(context, R.color.ds2_link_ui_text_color)
        )
        // The TypedArray must not be read after recycle, so both values are copied into fields
        // first.
        typedArray.recycle()
    }

    fun setOnLinkClickListener(onLinkClickListener: OnLinkClickListener?) {
        this.onLinkClickListener = onLinkClickListener
    }

    /**
     * This method is responsible for making the mapping work for in-line links as well as non-linkable keys.
     * The source [text] can be any [IText] that may or may not have link elements.
     *
     * The [linkMapping] is a [Map] instance that is consisted of the key token and the representative [IText].
     *
     * Every replaced placeholder gets a clickable span covering its replacement, using the placeholder key
     * without braces as the link, so the clicked link can be handled by the [onLinkClickListener].
     */
    fun setTextWithLinks(text: IText, linkMapping: Map<String, IText>) {
        val charSequence = text.get(resources)
        with(styleableTextBuilder) {
            // The builder is shared between calls, so it is cleared first; otherwise earlier text
            // and spans would stay in front of the new text.
            clear()
            append(charSequence)
        }
        // startIndex is where the replacement begins in the builder, so the span covers exactly
        // the inserted title. For example, "{terms}" replaced by "Terms of Use" gets a span over
        // those 12 chars with the link "terms".
        styleableTextBuilder.replacePlaceholders(resources, linkMapping) { startIndex: Int, linkPlaceholder: String, linkTitle: CharSequence ->
            prepareClickableUrlSpan(linkPlaceholder.trimBraces()).also { clickableLinkSpan ->
                styleableTextBuilder.setSpan(clickableLinkSpan, startIndex, startIndex + linkTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // SPANNABLE keeps the clickable spans set above.
        setText(styleableTextBuilder, TextView.BufferType.SPANNABLE)
    }

    /**
     * String extension in order to remove the braces from the default link placeholders so that we could proceed with the absolute key
     */
    private fun String.trimBraces() = drop(1).dropLast(1)

    private fun prepareClickableUrlSpan(link: String) = ClickableLinkSpan(
        linkUrl = link,
        isUnderlineLink = underlineLink,
        linkColor = linkColor,
        onLinkClickedListener = { onLinkClickListener }
    )
}
