/*
 * A numeric, password-style edit field that accepts at most four characters. After each edit it
 * hands the whole current text to a single optional listener. The listener is set apart from
 * construction and can be cleared with null, and a separate setter switches between masked dots
 * and plain digits.
 */
package com.ralleria.android.neutron.parentalpin.internal.ui.pin

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The pin's digits field: up to [PIN_LENGTH] digits, shown as dots while obfuscated. */
class PinInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /** Hears the entered text after each change. */
    fun interface OnTextChangeListener {
        fun onTextChange(text: String)
    }

    private var onTextChangeListener: OnTextChangeListener? = null

    init {
        // The number class gives a digit keyboard, and the password variation makes the digits
        // masked by default.
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        // Assigning filters replaces any filter set from the XML attrs. The LengthFilter truncates
        // longer input, so pasting 123456 into the empty field keeps 1234.
        filters = arrayOf(InputFilter.LengthFilter(PIN_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Reports the full text after the edit settles, not the changed part, and a null
            // Editable reports an empty string. Text set in code fires this too, once a listener
            // is set.
            override fun afterTextChanged(s: Editable?) {
                onTextChangeListener?.onTextChange(s?.toString().orEmpty())
            }
        })
    }

    fun setOnTextChangeListener(listener: OnTextChangeListener?) {
        onTextChangeListener = listener
    }

    /**
     * The password method shows dots. HideReturns only maps line breaks, so the digits show in the
     * clear.
     */
    fun setInputObfuscation(obfuscated: Boolean) {
        transformationMethod =
            if (obfuscated) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
    }

    companion object {
        const val PIN_LENGTH = 4
    }
}
