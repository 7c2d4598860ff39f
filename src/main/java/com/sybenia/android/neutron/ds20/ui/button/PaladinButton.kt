/*
 * Turns a ConstraintLayout into a button by inflating R.layout.paladin_button into itself and
 * driving four children: a text label, a left icon, a right icon and a progress indicator. The
 * constructor reads the PaladinButton attributes, falling back to the Button_Std_Primary style,
 * and applies them to those children. The public setters change the same children later.
 * togglePreloading is the only method here that sets their visibility or the button's
 * clickability, so the loading state decides both.
 */
package com.sybenia.android.neutron.ds20.ui.button

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import androidx.core.widget.TextViewCompat
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.common.setDrawable
import com.sybenia.android.neutron.ds20.ui.common.updateSizeAndMargins
import com.sybenia.shared.android.databinding.adapters.setVisibleOrGone
import com.sybenia.shared.android.databinding.adapters.setVisibleOrInvisible
import com.sybenia.shared.android.util.text.IText

@Suppress("MagicNumber")
open class PaladinButton @Suppress("NoHardcodedResDimens") @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.Button_Std_Primary
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val textView: AppCompatTextView
    private val leftDrawable: ImageView
    private val rightDrawable: ImageView
    /**
     * Pixel gap between the text and each icon, read once from buttonTextToImageMargin (0 if
     * unset) and reused by every drawable setter.
     */
    private var marginTextToImage: Int = 0
    private val preloadingDrawable: ProgressBar

    val text: CharSequence
        get() {
            return textView.text
        }

    init {
        // Each !! below throws during construction if the inflated layout lacks one of the four
        // ids.
        val buttonContentView = inflate(context, R.layout.paladin_button, this)
        textView = buttonContentView.findViewById(R.id.text)!!
        leftDrawable = buttonContentView.findViewById(R.id.left_drawable)!!
        rightDrawable = buttonContentView.findViewById(R.id.right_drawable)!!
        preloadingDrawable = buttonContentView.findViewById(R.id.preloading)!!

        // Styling must run after all four lookups, because it writes to every child and its
        // isEnabled assignment runs the setEnabled override over the children.
        styleInternalComponents(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun styleInternalComponents(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        // Values come from the XML attributes first, then the style named by defStyleAttr, then
        // defStyleRes.
        val styledAttrs = context.obtainStyledAttributes(
            attrs,
            R.styleable.PaladinButton,
            defStyleAttr,
            defStyleRes
        )

        textView.text = styledAttrs.getText(R.styleable.PaladinButton_android_text)
        val leftDrawableResource: Drawable? =
            styledAttrs.getDrawable(R.styleable.PaladinButton_android_drawableLeft)
        val rightDrawableResource: Drawable? =
            styledAttrs.getDrawable(R.styleable.PaladinButton_android_drawableRight)
        leftDrawable.setDrawable(leftDrawableResource)
        rightDrawable.setDrawable(rightDrawableResource)
        marginTextToImage =
            styledAttrs.getDimensionPixelSize(R.styleable.PaladinButton_buttonTextToImageMargin, 0)
        // Goes through the setEnabled override, so the children follow the button's state;
        // defaults to true.
        isEnabled = styledAttrs.getBoolean(R.styleable.PaladinButton_android_enabled, true)

        // The layout editor skips the text appearance; elsewhere a missing textAppearance gives
        // resource id 0.
        if (!isInEditMode) {
            TextViewCompat.setTextAppearance(
                textView,
                styledAttrs.getResourceId(
                    R.styleable.PaladinButton_android_textAppearance,
                    0
                )
            )
        }
        // The colour is set after the text appearance, so it replaces the appearance's colour, and
        // the same list tints both icons below.
        val textColor = styledAttrs.getColorStateList(R.styleable.PaladinButton_android_textColor)

        textView.setTextColor(textColor)

        textView.updateSizeAndMargins(
            toBottomOf = styledAttrs.getDimensionPixelSize(
                R.styleable.PaladinButton_buttonTextToBottomMargin,
                0
            )
        )

        leftDrawable.imageTintList = textColor
        rightDrawable.imageTintList = textColor

        // Icon margins are applied here only for icons given in XML, while the drawable setters
        // apply them on every call.
        if (leftDrawableResource != null) {
            leftDrawable.updateSizeAndMargins(
                toRightOf = marginTextToImage
            )
        }

        if (rightDrawableResource != null) {
            rightDrawable.updateSizeAndMargins(
                toLeftOf = marginTextToImage
            )
        }

        preloadingDrawable.indeterminateTintList =
            styledAttrs.getColorStateList(R.styleable.PaladinButton_preloadingDrawableTint)

        val indicatorSize = styledAttrs.getDimensionPixelSize(
            R.styleable.PaladinButton_preloadingDrawableSize,
            0
        )
        preloadingDrawable.updateSizeAndMargins(indicatorSize, indicatorSize)

        // Runs after the icons are set, because togglePreloading checks whether each icon holds a
        // drawable.
        val isPreloading =
            styledAttrs.getBoolean(R.styleable.PaladinButton_preloadingVisible, false)
        togglePreloading(isPreloading)

        styledAttrs.recycle()
    }

    fun setText(@StringRes textResId: Int) {
        textView.setText(textResId)
    }

    fun setText(text: CharSequence?) {
        textView.text = text
    }

    /**
     * A null IText leaves the text unchanged; otherwise it is resolved with this view's resources.
     */
    fun setText(text: IText?) {
        text?.let {
            val resources = context.resources
            setText(it.get(resources))
        }
    }

    /**
     * This does not call togglePreloading, which is where this class sets icon visibility.
     */
    fun setLeftDrawable(drawable: Drawable?) {
        leftDrawable.setDrawable(drawable)
        leftDrawable.updateSizeAndMargins(
            toRightOf = marginTextToImage
        )
    }

    @SuppressLint("NoHardcodedDrawableMethodUsage")
    fun setLeftDrawable(@DrawableRes drawableRes: Int?) {
        leftDrawable.setDrawable(drawableRes)
        leftDrawable.updateSizeAndMargins(
            toRightOf = marginTextToImage
        )
    }

    fun setRightDrawable(drawable: Drawable?) {
        rightDrawable.setDrawable(drawable)
        rightDrawable.updateSizeAndMargins(
            toLeftOf = marginTextToImage
        )
    }

    @SuppressLint("NoHardcodedDrawableMethodUsage")
    fun setRightDrawable(@DrawableRes drawableRes: Int?) {
        rightDrawable.setDrawable(drawableRes)
        rightDrawable.updateSizeAndMargins(
            toLeftOf = marginTextToImage
        )
    }

    /**
     * A null value counts as false.
     */
    fun setPreloadingVisible(isVisible: Boolean?) {
        togglePreloading(isVisible == true)
    }

    /**
     * forEach visits direct children only, so deeper descendants keep their own state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        (this as ViewGroup).forEach {
            it.isEnabled = enabled
        }
    }

    override fun getAccessibilityClassName(): CharSequence {
        return Button::class.java.name
    }

    /**
     * Always reports the current label text.
     */
    override fun getContentDescription(): CharSequence {
        return textView.text
    }

    @SuppressLint("AccessibilityNoEmpty")
    private fun togglePreloading(showPreloadingDrawable: Boolean) {
        // Clicks are blocked while loading and allowed again once loading ends.
        isClickable = !showPreloadingDrawable

        preloadingDrawable.setVisibleOrGone(showPreloadingDrawable)
        updateIconVisibility(leftDrawable, showPreloadingDrawable)
        updateIconVisibility(rightDrawable, showPreloadingDrawable)
        textView.setVisibleOrInvisible(!showPreloadingDrawable)
    }

    /**
     * Example: with only a left icon set, loading passes false to setVisibleOrInvisible for the
     * left icon and false to setVisibleOrGone for the right one. An icon without a drawable always
     * gets setVisibleOrGone(false).
     */
    private fun updateIconVisibility(imageView: ImageView, showPreloadingDrawable: Boolean) {
        if (imageView.drawable != null) {
            imageView.setVisibleOrInvisible(!showPreloadingDrawable)
        } else {
            imageView.setVisibleOrGone(false)
        }
    }
}
