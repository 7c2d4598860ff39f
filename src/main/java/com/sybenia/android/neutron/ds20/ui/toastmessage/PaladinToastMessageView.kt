/*
 * Inflates the toast layout: a message text, an optional left icon, an optional link, a coloured
 * side bar and a close button. Styled attributes are read once in init and applied through the
 * same public setters that callers use later, so values from XML and values set in code take the
 * same path. The indicator colour tints both the side bar and the left icon. Content setters hide
 * a child when given null, or empty link text, and show it otherwise. The click setters forward
 * taps to a ClickListener.
 */
package com.sybenia.android.neutron.ds20.ui.toastmessage

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.common.ClickListener
import com.sybenia.android.neutron.ds20.ui.common.setDrawable
import com.sybenia.android.neutron.ds20.ui.link.PaladinLink
import com.sybenia.shared.android.databinding.adapters.setVisibleOrGone
import com.sybenia.shared.android.ktx.DrawableUtils
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.android.util.text.IText

class PaladinToastMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val messageTextView: TextView
    private val drawableLeftImageView: AppCompatImageView
    private val optionalLink: PaladinLink
    private val sideBarView: View
    private val closeButton: AppCompatImageView

    init {
        val view = View.inflate(context, R.layout.paladin_toast_message_view, this)
        // The !! makes a layout that lacks any of these ids fail during construction rather than
        // on a later call.
        messageTextView = view.findViewById(R.id.message_text)!!
        drawableLeftImageView = view.findViewById(R.id.left_drawable)!!
        optionalLink = view.findViewById(R.id.optional_link)!!
        sideBarView = view.findViewById(R.id.side_bar)!!
        closeButton = view.findViewById(R.id.close_button)!!

        val array = context.obtainStyledAttributes(attrs, R.styleable.PaladinToastMessageView)
        // Without attributes this means no message, no link, a white indicator, no left icon and a
        // visible close button.
        setupFromAttributes(
            array.getText(R.styleable.PaladinToastMessageView_android_text),
            array.getText(R.styleable.PaladinToastMessageView_linkText),
            array.getColor(R.styleable.PaladinToastMessageView_indicatorColor, Color.WHITE),
            array.getDrawable(R.styleable.PaladinToastMessageView_android_drawableLeft),
            array.getBoolean(R.styleable.PaladinToastMessageView_closeButtonVisible, true)
        )
        array.recycle()
        // This lets children draw into the layout's padding area.
        clipToPadding = false
    }

    private fun setupFromAttributes(
        messageText: CharSequence?,
        linkText: CharSequence?,
        @ColorInt indicatorColor: Int,
        drawableLeft: Drawable?,
        closeButtonVisible: Boolean
    ) {
        setText(messageText)
        setOptionalLinkText(linkText)
        // The side bar's background drawable is recoloured with the indicator colour.
        DrawableUtils.setColorFilterSrcAtop(sideBarView.background, indicatorColor)
        // The same colour is used for every state of the icon.
        drawableLeftImageView.imageTintList = ColorStateList.valueOf(indicatorColor)
        setDrawableLeft(drawableLeft)
        setCloseButtonVisible(closeButtonVisible)
    }

    fun setText(@StringRes text: Int) {
        this.messageTextView.setText(text)
    }

    fun setText(text: CharSequence?) {
        this.messageTextView.text = text
    }

    /**
     * The text is resolved against resources and turned into a String, so any spans are dropped. A
     * null value leaves the current message unchanged, while the CharSequence overload clears it
     * on null.
     */
    fun setText(text: IText?) {
        text?.let {
            setText(it.get(context.resources).toString())
        }
    }

    /**
     * A null drawable hides the icon and a non-null one shows it; the resource overload below
     * follows the same rule.
     */
    fun setDrawableLeft(drawable: Drawable?) {
        drawable?.let {
            drawableLeftImageView.visibility = VISIBLE
            drawableLeftImageView.setDrawable(it)
        } ?: run {
            drawableLeftImageView.visibility = GONE
        }
    }

    fun setDrawableLeft(@DrawableRes drawableRes: Int?) {
        drawableRes?.let {
            drawableLeftImageView.visibility = VISIBLE
            drawableLeftImageView.setDrawable(it)
        } ?: run {
            drawableLeftImageView.visibility = GONE
        }
    }

    fun setOptionalLinkText(optionalLinkText: CharSequence?) {
        // Both null and "" hide the link, so passing no link text removes it from view.
        if (optionalLinkText.isNotNullOrEmpty()) {
            optionalLink.visibility = VISIBLE
            optionalLink.setText(optionalLinkText)
        } else {
            optionalLink.visibility = GONE
        }
    }

    fun setCloseButtonVisible(visible: Boolean) {
        closeButton.setVisibleOrGone(visible)
    }

    fun setOnCloseClick(listener: ClickListener) {
        // Each call replaces the previous listener; only the latest one receives taps.
        closeButton.setOnClickListener { listener.onClick() }
    }

    fun setOnLinkClick(listener: ClickListener) {
        optionalLink.setOnClickListener { listener.onClick() }
    }
}
