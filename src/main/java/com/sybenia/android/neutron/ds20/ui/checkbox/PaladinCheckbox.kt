/*
 * Bundles a link-capable text view and an AppCompatCheckBox, inflated from a layout, into one
 * Checkable control. The private `checked` field holds the state. A click on the inner checkbox
 * calls toggle, which goes through setChecked. setChecked copies the value onto the inner checkbox
 * and calls the listener only when the value really changes. Construction runs in a fixed order:
 * inflate and find the children, wire the click, apply styled attributes, then post the hit-area
 * expansion. Text, link and drawable setters pass straight through to the children.
 */
package com.sybenia.android.neutron.ds20.ui.checkbox

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.TouchDelegate
import android.widget.Button
import android.widget.Checkable

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import androidx.core.widget.TextViewCompat

import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.common.updateSizeAndMarginsRelative
import com.sybenia.android.neutron.ds20.ui.textlink.OnLinkClickListener
import com.sybenia.android.neutron.ds20.ui.textlink.PaladinLinkTextView
import com.sybenia.shared.android.util.text.IText

class PaladinCheckbox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = R.style.Checkbox_Sm_Ui
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), Checkable {

    private val textView: PaladinLinkTextView
    private val checkbox: AppCompatCheckBox

    /**
     * The inner checkbox only mirrors this value; isChecked always answers from here.
     */
    private var checked = false

    var onCheckedChangeListener: OnCheckedChangeListener? = null

    /**
     * Both margins are written by styleInternalComponents and read again later by the posted
     * touch-rect code.
     */
    private var checkboxToTextMargin = 0
    private var checkboxTouchMargin = 0

    override fun isChecked(): Boolean {
        return checked
    }

    override fun toggle() {
        setChecked(!checked)
    }

    override fun setChecked(checked: Boolean) {
        // Because of this guard, calling setChecked(true) twice calls the listener only once, and
        // the inner checkbox is not written again.
        if (this.checked != checked) {
            this.checked = checked
            checkbox.isChecked = checked
            onCheckedChangeListener?.onCheckedChanged(this.checked)
        }
    }

    fun setOnLinkClickListener(onLinkClickListener: OnLinkClickListener?) {
        textView.setOnLinkClickListener(onLinkClickListener)
    }

    /**
     * Reads every styled attribute in one pass and recycles the array at the end. It writes into
     * textView and checkbox, so init must call it only after both are found.
     */
    private fun styleInternalComponents(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.PaladinCheckbox,
            defStyleAttr,
            defStyleRes
        )

        // set text from styled attributes
        val text = attributes.getText(R.styleable.PaladinCheckbox_android_text)
        textView.text = text

        // set checkbox drawables from styleable attributes
        val checkboxDrawable = attributes.getDrawable(R.styleable.PaladinCheckbox_android_drawable)
        checkbox.setButtonDrawable(checkboxDrawable)
        // The background is cleared so only the button drawable from the attributes shows.
        checkbox.background = null

        // set "checkable" state
        checkbox.isChecked = checked

        // set enable state
        setEnabled(
            attributes.getBoolean(
                R.styleable.PaladinCheckbox_android_enabled,
                true
            )
        )

        if (!isInEditMode) {
            // set text appearance from styleable attributes
            val textAppearance =
                attributes.getResourceId(R.styleable.PaladinCheckbox_android_textAppearance, 0)
            TextViewCompat.setTextAppearance(textView, textAppearance)
        }

        // When focus lands on the container, it is handed on to the inner checkbox.
        setOnFocusChangeListener { _, _ ->
            if (hasFocus()) checkbox.requestFocus()
        }

        // set text color from styleable attributes
        val textColor: ColorStateList? =
            attributes.getColorStateList(R.styleable.PaladinCheckbox_android_textColor)
        textView.setTextColor(textColor)

        checkboxToTextMargin = attributes.getDimensionPixelSize(
            R.styleable.PaladinCheckbox_checkboxToTextMargin,
            0
        )
        checkboxTouchMargin =
            attributes.getDimensionPixelSize(R.styleable.PaladinCheckbox_checkboxTouchMargin, 0)
        // The end margin between checkbox and text is applied only when the style supplied a
        // drawable.
        if (checkboxDrawable != null) {
            checkbox.updateSizeAndMarginsRelative(
                end = checkboxToTextMargin
            )
        }
        // The touch margin pads top, bottom and the start side but not the end side. In LTR, a
        // margin of 8px gives padding (8, 8, 0, 8); RTL mirrors the left and right values.
        if (isRTL()) {
            setPadding(0, checkboxTouchMargin, checkboxTouchMargin, checkboxTouchMargin)
        } else {
            setPadding(
                checkboxTouchMargin,
                checkboxTouchMargin,
                0,
                checkboxTouchMargin
            )
        }
        attributes.recycle()
    }

    private fun enlargeTouchableAreaToTouchMargin() {
        // to make touchable area bigger when checkboxTouchMargin is set
        post {
            val rect = Rect()
            checkbox.getHitRect(rect)
            rect.top -= checkboxTouchMargin
            rect.bottom += checkboxTouchMargin
            // In RTL the text sits on the left, so the text margin widens the left edge and the
            // touch margin widens the right edge.
            if (isRTL()) {
                rect.left -= checkboxToTextMargin
                rect.right += checkboxTouchMargin
            } else {
                rect.right += checkboxToTextMargin
                rect.left -= checkboxTouchMargin
            }

            touchDelegate = TouchDelegate(rect, checkbox)
        }
    }

    fun setText(text: Int) {
        textView.setText(text)
    }

    fun setText(text: String?) {
        textView.text = text
    }

    /**
     * A null value leaves the current text unchanged. Otherwise the text is resolved against
     * resources and passed on through toString, which drops any spans.
     */
    fun setText(text: IText?) {
        text?.apply {
            setText(this.get(context.resources).toString())
        }
    }

    fun setTextWithLinks(text: IText, linkMapping: Map<String, IText>) {
        textView.setTextWithLinks(text, linkMapping)
    }

    /**
     * Both overloads set the checkbox background, not the button drawable chosen from attributes.
     */
    fun setDrawable(drawable: Drawable?) {
        checkbox.background = drawable
    }

    fun setDrawable(@DrawableRes drawableRes: Int?) {
        // A null id throws IllegalArgumentException before any drawable lookup.
        requireNotNull(drawableRes) { "Resource can't be null" }
        checkbox.background = AppCompatResources.getDrawable(context, drawableRes)
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(newValue: Boolean)
    }

    override fun getAccessibilityClassName(): CharSequence = Button::class.java.name

    /**
     * Only direct children receive the new enabled state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        forEach {
            it.isEnabled = enabled
        }
    }

    /**
     * The visible text is always reported, whatever description was set.
     */
    override fun getContentDescription(): CharSequence {
        return textView.text
    }

    /**
     * Checks the configuration's layout direction, not the view's resolved direction.
     */
    private fun isRTL(): Boolean {
        return resources.configuration.layoutDirection == LAYOUT_DIRECTION_RTL
    }

    /**
     * Kotlin runs initializers and init blocks in textual order. Keeping this block last means the
     * `= 0` and `= false` initializers above have already run and cannot overwrite the values
     * styleInternalComponents sets.
     */
    init {
        val view = inflate(
            context, R.layout.paladin_checkbox, this
        )
        // If the layout lacks either id, `!!` throws here.
        textView = view.findViewById(R.id.text)!!
        checkbox = view.findViewById(R.id.checkbox)!!

        checkbox.setOnClickListener {
            toggle()
        }

        styleInternalComponents(
            context,
            attrs,
            defStyleAttr,
            defStyleRes
        )
        enlargeTouchableAreaToTouchMargin()
    }
}
