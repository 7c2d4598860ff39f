/*
 * A label that, once constructed, reads an optional pixel size from its own attributes. If that
 * size is positive, it makes each compound drawable from XML square at that size, keeping the
 * drawable's top-left corner.
 */
package com.sybenia.android.neutron.ds20.ui.label

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.sybenia.android.neutron.ds20.ui.R

/**
 * This class is used to display a label.
 * Uses R.styleable.PaladinLabel from attrs.xml
 */
class PaladinLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * This runs after the AppCompatTextView constructor has read the XML, so drawables declared
     * there already exist when they are resized.
     */
    init {
        applyCustomAttributes(context, attrs)
    }

    private fun applyCustomAttributes(
        context: Context,
        attrs: AttributeSet?,
    ) {
        // Only the tag's own attributes are read here; no default style is passed.
        context.obtainStyledAttributes(attrs, R.styleable.PaladinLabel).run {
            val compoundDrawableSize =
                getDimensionPixelSize(R.styleable.PaladinLabel_drawableSize, 0)
            resizeCompoundDrawables(compoundDrawableSize)
            recycle()
        }
    }

    @Suppress("SameParameterValue")
    private fun resizeCompoundDrawables(compoundDrawableSize: Int) {
        // A size of 0, which is also the default when the attribute is missing, leaves the bounds
        // as they are, but the drawables are still set again below.
        if (compoundDrawableSize > 0) {
            compoundDrawablesRelative.forEach { drawable: Drawable? ->
                drawable?.let {
                    it.bounds = it.bounds.apply {
                        // For example, with size 24 and left 10, right becomes 34.
                        right = left + Math.round(compoundDrawableSize.toFloat())
                        bottom = top + Math.round(compoundDrawableSize.toFloat())
                    }
                }
            }
        }
        // This sets the same start, top, end and bottom drawables again through the relative
        // setter, which uses their current bounds, so the new size takes effect.
        super.setCompoundDrawablesRelative(
            compoundDrawablesRelative[0],
            compoundDrawablesRelative[1],
            compoundDrawablesRelative[2],
            compoundDrawablesRelative[3],
        )
    }
}
