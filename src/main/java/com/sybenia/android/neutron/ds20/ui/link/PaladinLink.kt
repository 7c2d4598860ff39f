/*
 * A link made of one text view between two image views, all inflated into this ConstraintLayout
 * and styled from one set of attributes. Construction inflates and caches the three children, then
 * applies text, icons, enabled state, text appearance, colour, icon size and margins in that
 * order. Later setters write straight to the cached children. The text colour list also tints both
 * icons, and the enabled state is passed to every child, so state-based colours follow this view.
 */
package com.sybenia.android.neutron.ds20.ui.link

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.Button
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.common.setDrawable
import com.sybenia.android.neutron.ds20.ui.common.updateSizeAndMargins
import com.sybenia.shared.android.util.text.IText

/**
 * Composite link with a text and optional left and right drawables.
 * And can be disabled which is also propagated to internal elements.
 */
open class PaladinLink @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.Link_Sm_Ui
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * These are found once in init with non-null assertions, so the inflated layout must contain
     * all three ids or construction throws.
     */
    private val textView: AppCompatTextView
    private val leftDrawable: AppCompatImageView
    private val rightDrawable: AppCompatImageView

    init {
        // With this view as root, the layout's views are attached here and the root is returned,
        // so the lookups search this view's children.
        val view = inflate(context, R.layout.paladin_link, this)
        textView = view.findViewById(R.id.text)!!
        leftDrawable = view.findViewById(R.id.left_drawable)!!
        rightDrawable = view.findViewById(R.id.right_drawable)!!

        styleInternalComponents(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun styleInternalComponents(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        // Passing defStyleAttr and defStyleRes lets the default Link_Sm_Ui style supply any
        // attribute the XML leaves out.
        context.obtainStyledAttributes(
            attrs, R.styleable.PaladinLink, defStyleAttr, defStyleRes
        ).run {
            val leftDrawableAttr = getDrawable(R.styleable.PaladinLink_android_drawableLeft)
            val rightDrawableAttr = getDrawable(R.styleable.PaladinLink_android_drawableRight)

            textView.text = getText(R.styleable.PaladinLink_android_text)
            leftDrawable.setDrawable(leftDrawableAttr)
            rightDrawable.setDrawable(rightDrawableAttr)
            // This goes through the overridden setEnabled, so the children inflated above take the
            // same state; it defaults to true.
            isEnabled = getBoolean(R.styleable.PaladinLink_android_enabled, true)
            // This step is skipped when the view is rendered in a layout editor.
            if (!isInEditMode) {
                TextViewCompat.setTextAppearance(
                    textView,
                    getResourceId(R.styleable.PaladinLink_android_textAppearance, 0)
                )
            }

            // One colour state list colours the text and tints both icons, so all three react
            // alike to the enabled state.
            val colorStateList = getColorStateList(R.styleable.PaladinLink_android_textColor)
            textView.setTextColor(colorStateList)
            leftDrawable.imageTintList = colorStateList
            rightDrawable.imageTintList = colorStateList

            val linkTextToImageMargin =
                getDimensionPixelSize(R.styleable.PaladinLink_linkTextToImageMargin, 0)
            val iconSize = getDimensionPixelSize(R.styleable.PaladinLink_iconSize, 0)

            // Only an icon given through attributes gets the icon size and the gap toward the
            // text. A drawable set later through setLeftDrawable or setRightDrawable does not get
            // this sizing.
            if (leftDrawableAttr != null) {
                leftDrawable.updateSizeAndMargins(
                    width = iconSize,
                    height = iconSize,
                    right = linkTextToImageMargin
                )
            }
            if (rightDrawableAttr != null) {
                rightDrawable.updateSizeAndMargins(
                    width = iconSize,
                    height = iconSize,
                    left = linkTextToImageMargin
                )
            }

            textView.updateSizeAndMargins(
                bottom = getDimensionPixelSize(R.styleable.PaladinLink_textMarginBottom, 0)
            )

            // Returns the typed array; it must not be read after this.
            recycle()
        }
    }

    @Suppress("unused")
    fun setText(@StringRes text: Int) {
        textView.setText(text)
    }

    @Suppress("unused")
    fun setText(text: CharSequence?) {
        textView.text = text
    }

    @Suppress("unused")
    fun setText(text: IText?) {
        // The IText is resolved with this view's resources and set as a String. A null argument
        // leaves the current text unchanged, whereas setText(CharSequence) with null clears it.
        text?.run { setText(get(context.resources).toString()) }
    }

    @Suppress("unused")
    fun setLeftDrawable(drawable: Drawable?) = leftDrawable.setDrawable(drawable)

    @Suppress("unused")
    fun setLeftDrawable(@DrawableRes drawableRes: Int?) = leftDrawable.setDrawable(drawableRes)

    @Suppress("unused")
    fun setRightDrawable(drawable: Drawable?) = rightDrawable.setDrawable(drawable)

    @Suppress("unused")
    fun setRightDrawable(@DrawableRes drawableRes: Int?) = rightDrawable.setDrawable(drawableRes)

    /**
     * Each direct child (the text and both icons) gets the same enabled state, so their
     * state-dependent colours match this view.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                child.isEnabled = enabled
            }
        }
    }

    // Makes Talkback announce the link as a button
    override fun getAccessibilityClassName(): CharSequence = Button::class.java.name

    // Talkback reads the inner TextView's text as this view's content description
    override fun getContentDescription(): CharSequence = textView.text
}
