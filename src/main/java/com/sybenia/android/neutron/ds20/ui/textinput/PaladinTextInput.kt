/*
 * A compound text input that inflates its own layout and wires a text field, a hint that floats
 * above it, helper and error texts, error and info buttons and a password toggle, all configured
 * from XML attributes. The state lives in the child views themselves: whether there is text, error
 * text or helper text, whether the field has focus, and its transformation method. refreshUI
 * recomputes every visual (background, hint position and colour, text colour, visibility) from
 * that state. Setters and focus changes therefore end by calling it. The init order matters: views
 * are looked up first, then attributes are written into them, then setupUI and the password toggle
 * read those values.
 */
package com.sybenia.android.neutron.ds20.ui.textinput

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.CallSuper
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.widget.TextViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.adapters.TextViewBindingAdapter
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.common.updateSizeAndMargins
import com.sybenia.android.neutron.ds20.ui.tooltip.Tooltip
import com.sybenia.android.neutron.ds20.ui.tooltip.TooltipText
import com.sybenia.shared.android.databinding.BindingAction
import com.sybenia.shared.android.databinding.BooleanBindingConsumer
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

/**
 * Subclasses can reach editText, passwordToggleButton, hintText and refreshUI, and can extend
 * onEditTextFocusChanged.
 */
@Suppress("TooManyFunctions")
@SuppressLint("PrivateResource")
open class PaladinTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Error state is just non-empty error text, so setError(null) or an empty string clears it and
     * every error styling with it.
     */
    private val hasErrorText: Boolean
        get() = errorTextView.text.isNullOrEmpty().not()

    private val hasInputText: Boolean
        get() = editText.text.isNullOrEmpty().not()

    private val hasHelperText: Boolean
        get() = helperTextView.text.isNullOrEmpty().not()

    /**
     * Focus is read from the inner edit field, not from this container.
     */
    private val isInputFocused: Boolean
        get() = editText.isFocused

    /**
     * Compares the class and variation bits. textPassword (0x81) and textWebPassword match;
     * numberPassword (0x12) is of the number class and does not, so it gets no toggle.
     */
    private val isPasswordModeEnabled: Boolean
        get() {
            val classAndVariation = editText.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)
            return classAndVariation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) ||
                classAndVariation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
        }

    /**
     * Hidden means a PasswordTransformationMethod is installed; the toggle shows the password by
     * setting the method to null.
     */
    private val isPasswordHidden: Boolean
        get() = editText.transformationMethod is PasswordTransformationMethod

    protected val hintText: String
        get() = hintTextView.text.toString()

    /**
     * Only initStyleable assigns the tooltip strings, so this stays fixed once the view is built.
     */
    private val isInfoButtonEnabled: Boolean
        get() = tooltipHeader.isNotEmpty() || tooltipBody.isNotEmpty()

    /**
     * In layout-editor preview (isInEditMode) init skips initViews, so these remain unassigned
     * there.
     */
    private lateinit var inputContainer: ConstraintLayout
    protected lateinit var editText: AppCompatEditText
    private lateinit var hintTextView: AppCompatTextView
    private lateinit var errorTextView: AppCompatTextView
    private lateinit var errorImageButton: AppCompatImageButton
    private lateinit var infoImageButton: AppCompatImageButton
    private lateinit var helperTextView: AppCompatTextView
    protected lateinit var passwordToggleButton: AppCompatImageButton

    /**
     * Kept so setAfterTextChanged can detach the previous watcher, leaving at most one consumer
     * attached.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * Style and drawable resource ids are 0 when the attribute is absent.
     */
    private var helperTextAppearence: Int = 0
    private var floatingHintTextAppearance: Int = 0
    private var inputTextAppearance: Int = 0
    private var errorDrawableResource: Int = 0
    private var infoDrawableResource: Int = 0
    private var passwordVisibilityChangeListener: ((Boolean) -> Unit)? = null
    private var infoButtonClickListener: (() -> Unit)? = null
    /**
     * When false, gaining focus does not request the soft keyboard.
     */
    private var showKeyboardOnFocus: Boolean = true
    private var tooltipHeader: String = ""
    private var tooltipBody: String = ""
    private val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    private var uiType: PaladinTextInputType = PaladinTextInputType.UI01
    private var forceAllCaps = false
    private var disableWhitespace = false

    /**
     * initStyleable writes into views found by initViews, and setupUI and setupPasswordToggle use
     * the values it reads, so these calls must stay in this order.
     */
    init {
        // Inflates the layout with this view as parent, so the children are attached directly to
        // it.
        ConstraintLayout.inflate(context, R.layout.paladin_text_input, this)
        if (!isInEditMode) {
            initViews()
            initStyleable(context, attrs)
            setupPasswordToggle()
            setupTraversalOrder()
            setupUI()
            refreshUI()
            // Installed last, so focus events only start refreshing the UI once all state is set
            // up.
            editText.onFocusChangeListener = View.OnFocusChangeListener { focusedView, hasFocus ->
                onEditTextFocusChanged(focusedView, hasFocus)
            }
        }
    }

    /**
     * Runs once at construction and applies styles that do not depend on focus or text; error text
     * reuses the helper appearance.
     */
    private fun setupUI() {
        TextViewCompat.setTextAppearance(helperTextView, helperTextAppearence)
        TextViewCompat.setTextAppearance(errorTextView, helperTextAppearence)
        TextViewCompat.setTextAppearance(editText, inputTextAppearance)
        errorImageButton.setImageResource(errorDrawableResource)
        infoImageButton.setImageResource(infoDrawableResource)
        // With a tooltip configured, both the error button and the info button notify the listener
        // and then show the tooltip; otherwise the error button is not focusable and gets no click
        // handler here.
        if (isInfoButtonEnabled) {
            errorImageButton.isFocusable = true
            errorImageButton.setOnClickListener {
                infoButtonClickListener?.invoke()
                displayTooltip()
            }
            infoImageButton.setOnClickListener {
                infoButtonClickListener?.invoke()
                displayTooltip()
            }
        } else {
            errorImageButton.isFocusable = false
        }
        if (forceAllCaps) {
            // plus returns a new array, so any existing filters stay in place and the new one is
            // appended after them.
            editText.filters = editText.filters.plus(InputFilter.AllCaps())
        }
        if (disableWhitespace) {
            editText.filters = editText.filters.plus(NoWhitespaceInputFilter())
        }
    }

    private fun displayTooltip() {
        Tooltip.show(
            context,
            TooltipText(
                Text.of(tooltipHeader),
                Text.of(tooltipBody)
            )
        )
    }

    /**
     * Moves the cursor to the end, then refreshes, because having text decides whether the hint
     * floats.
     */
    fun setText(text: CharSequence?) {
        editText.setText(text)
        editText.setSelection(editText.length())
        refreshUI()
    }

    fun setHelper(helperText: CharSequence?) {
        helperTextView.text = helperText
        refreshUI()
    }

    /**
     * Resolves the IText against resources; a null IText passes null on, which clears the helper.
     */
    fun setHelper(helperText: IText?) {
        setHelper(helperText?.get(resources))
    }

    fun setError(errorText: CharSequence?) {
        errorTextView.text = errorText
        refreshUI()
    }

    fun setError(error: IText?) {
        setError(error?.get(resources))
    }

    /**
     * Only replaces the hint text and does not call refreshUI.
     */
    fun setHint(hint: IText?) {
        hintTextView.text = hint?.get(resources)
    }

    /**
     * A null consumer is ignored, so any listener set earlier stays active.
     */
    fun setPasswordVisibilityChangeListener(consumer: BooleanBindingConsumer?) {
        if (consumer != null) {
            setPasswordVisibilityChangeListener { isHidden: Boolean -> consumer.invoke(isHidden) }
        }
    }

    fun setInfoButtonClickListener(consumer: BindingAction?) {
        if (consumer != null) {
            setInfoButtonClickListener { consumer.invoke() }
        }
    }

    /**
     * Removes the previous watcher before adding the new one, so repeated binding does not stack
     * callbacks.
     */
    fun setAfterTextChanged(consumer: TextViewBindingAdapter.AfterTextChanged) {
        textWatcher?.apply {
            editText.removeTextChangedListener(this)
        }
        textWatcher = editText.doAfterTextChanged { consumer.afterTextChanged(it) }
    }

    /**
     * The !! makes construction fail with a NullPointerException if the inflated layout lacks any
     * of these ids.
     */
    private fun initViews() {
        inputContainer = findViewById(R.id.input_container)!!
        editText = findViewById(R.id.input_text)!!
        hintTextView = findViewById(R.id.input_hint_text)!!
        errorTextView = findViewById(R.id.input_error_text)!!
        errorImageButton = findViewById(R.id.input_error_button)!!
        infoImageButton = findViewById(R.id.input_info_button)!!
        helperTextView = findViewById(R.id.input_helper_text)!!
        passwordToggleButton = findViewById(R.id.input_show_hide_button)!!
    }

    /**
     * The trailing .also applies to null, not to the comparison, so refreshUI always runs after
     * the search and requestFocus. The result is true when focusSearch found a view, whatever
     * requestFocus returned.
     */
    fun moveFocus(direction: Int): Boolean {
        return editText.focusSearch(direction)
            ?.also { it.requestFocus() } != null
            .also { refreshUI() }
    }

    /**
     * A missing aspectType gives index 0, which is UI01; an integer outside the enum range throws
     * ArrayIndexOutOfBoundsException.
     */
    private fun initStyleable(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PaladinTextInput)
        uiType = PaladinTextInputType.values()[typedArray.getInteger(R.styleable.PaladinTextInput_aspectType, 0)]
        hintTextView.text = typedArray.getString(R.styleable.PaladinTextInput_android_hint)
        // With no android:inputType the field gets 0 (TYPE_NULL), so isPasswordModeEnabled is
        // false and no toggle appears.
        editText.inputType = typedArray.getInt(R.styleable.PaladinTextInput_android_inputType, 0)
        helperTextView.text = typedArray.getString(R.styleable.PaladinTextInput_helper)
        showKeyboardOnFocus = typedArray.getBoolean(R.styleable.PaladinTextInput_showKeyboardOnFocus, true)
        errorTextView.text = typedArray.getString(R.styleable.PaladinTextInput_error)
        helperTextAppearence = typedArray.getResourceId(R.styleable.PaladinTextInput_helperTextAppearance, 0)
        floatingHintTextAppearance = typedArray.getResourceId(R.styleable.PaladinTextInput_floatingHintTextAppearance, 0)
        inputTextAppearance = typedArray.getResourceId(R.styleable.PaladinTextInput_inputTextAppearance, 0)
        errorDrawableResource = typedArray.getResourceId(R.styleable.PaladinTextInput_errorIconDrawable, 0)
        editText.imeOptions = typedArray.getInt(R.styleable.PaladinTextInput_android_imeOptions, 0)
        tooltipHeader = typedArray.getString(R.styleable.PaladinTextInput_tooltipHeader) ?: ""
        tooltipBody = typedArray.getString(R.styleable.PaladinTextInput_tooltipBody) ?: ""
        infoDrawableResource = typedArray.getResourceId(R.styleable.PaladinTextInput_infoButtonDrawable, 0)
        forceAllCaps = typedArray.getBoolean(R.styleable.PaladinTextInput_forceAllCaps, false)
        disableWhitespace = typedArray.getBoolean(R.styleable.PaladinTextInput_disableWhitespace, false)
        // Recycled only after every read, since the TypedArray must not be used after recycle.
        typedArray.recycle()
    }

    /**
     * The keyboard is requested only when focus is gained. The layout's own focus listener is then
     * called with this container as the view, so outside listeners see the compound view rather
     * than the inner field.
     */
    @CallSuper
    protected open fun onEditTextFocusChanged(view: View, hasFocus: Boolean) {
        when {
            hasFocus && showKeyboardOnFocus -> {
                inputManager.showSoftInput(view, 0)
            }
        }
        refreshUI()
        onFocusChangeListener?.onFocusChange(this, hasFocus)
    }

    /**
     * Each step derives its output only from current view state, so repeated calls give the same
     * result and the order of the steps does not matter.
     */
    protected fun refreshUI() {
        refreshContainerUI()
        refreshHintTextUI()
        refreshEditTextUI()
        refreshHelperTextUI()
        refreshErrorTextUI()
        refreshEndButton()
    }

    /**
     * Error takes priority over focus: a focused field with error text gets the error background
     * of its uiType.
     */
    private fun refreshContainerUI() {
        val res = when {
            hasErrorText -> {
                when (uiType) {
                    PaladinTextInputType.UI01 -> R.drawable.ds2_text_input_ui01_error_background
                    PaladinTextInputType.UI02 -> R.drawable.ds2_text_input_ui02_error_background
                }
            }
            isInputFocused -> {
                when (uiType) {
                    PaladinTextInputType.UI01 -> R.drawable.ds2_text_input_ui01_focused_background
                    PaladinTextInputType.UI02 -> R.drawable.ds2_text_input_ui02_focused_background
                }
            }
            else -> when (uiType) {
                PaladinTextInputType.UI01 -> R.drawable.ds2_text_input_ui01_default_background
                PaladinTextInputType.UI02 -> R.drawable.ds2_text_input_ui02_default_background
            }
        }
        inputContainer.background = ContextCompat.getDrawable(context, res)
    }

    /**
     * The hint floats when there is text or focus. An empty, unfocused field uses the collapsed
     * margins and the input text appearance, so the hint looks like placeholder text inside the
     * box.
     */
    private fun refreshHintTextUI() {
        val isFloatingHint = hasInputText || isInputFocused
        val topMargin = resources.getDimensionPixelSize(
            if (isFloatingHint) R.dimen.ds2_text_input_hint_floating_margin_top
            else R.dimen.ds2_text_input_hint_collapsed_margin_top
        )
        val bottomMargin = resources.getDimensionPixelSize(
            if (isFloatingHint) R.dimen.ds2_text_input_hint_floating_margin_bottom
            else R.dimen.ds2_text_input_hint_collapsed_margin_bottom
        )
        hintTextView.updateSizeAndMargins(
            topMargin = topMargin,
            bottomMargin = bottomMargin
        )
        // The appearance is applied before setTextColor, because setting an appearance can also
        // set a colour that would otherwise replace the state colour.
        TextViewCompat.setTextAppearance(
            hintTextView,
            if (isFloatingHint) floatingHintTextAppearance else inputTextAppearance
        )
        hintTextView.setTextColor(
            ContextCompat.getColor(
                context, when {
                    // Colour priority follows the background: error first, then focus, then the
                    // neutral colour.
                    hasErrorText -> R.color.danger_contrast
                    isInputFocused -> R.color.interactive_link
                    else -> R.color.obj_03
                }
            )
        )
    }

    private fun refreshEditTextUI() {
        editText.setTextColor(
            ContextCompat.getColor(
                context, when {
                    // Input text uses the stronger colour while focused or in error, and obj_02
                    // otherwise.
                    hasErrorText || isInputFocused -> R.color.obj_01
                    else -> R.color.obj_02
                }
            )
        )
    }

    private fun refreshHelperTextUI() {
        helperTextView.visibility = when {
            // Helper text shows only while focused and without an error; an error always hides it.
            !hasErrorText && hasHelperText && isInputFocused -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun refreshErrorTextUI() {
        errorTextView.visibility = when {
            hasErrorText -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * The error button shows whenever there is error text. The info button shows only when a
     * tooltip is configured and there is no error, so the two are never visible together.
     */
    private fun refreshEndButton() {
        if (isInfoButtonEnabled) {
            errorImageButton.visibility = if (hasErrorText) View.VISIBLE else View.GONE
            infoImageButton.visibility = if (hasErrorText) View.GONE else View.VISIBLE
        } else {
            errorImageButton.visibility = if (hasErrorText) View.VISIBLE else View.GONE
            infoImageButton.visibility = View.GONE
        }
    }

    /**
     * Decided once, from the inputType read in initStyleable; changing inputType later does not
     * add or remove the toggle.
     */
    private fun setupPasswordToggle() {
        passwordToggleButton.visibility = if (isPasswordModeEnabled) View.VISIBLE else View.GONE
        if (isPasswordModeEnabled) {
            passwordToggleButton.setOnClickListener {
                editText.transformationMethod = when {
                    isPasswordHidden -> null
                    else -> PasswordTransformationMethod()
                }
                // Moves the cursor to the end after the swap, before the icon update and the
                // listener call.
                editText.setSelection(editText.length())
                updatePasswordToggle()
                // Called after the flip, so the listener receives the new state: true once the
                // password is hidden again.
                passwordVisibilityChangeListener?.invoke(isPasswordHidden)
            }
        }
        updatePasswordToggle()
    }

    /**
     * Shows the icon for the action a tap performs: while hidden it shows the show icon.
     */
    private fun updatePasswordToggle() {
        passwordToggleButton.setImageResource(
            when {
                isPasswordHidden -> R.drawable.ic_show_16dp
                else -> R.drawable.ic_hide_16dp
            }
        )
        // The description is the action string, a space and the hint, so a screen reader names
        // which field the button affects.
        passwordToggleButton.contentDescription =
            resources.getString(
                when {
                    isPasswordHidden -> R.string.text_input_show_button_description
                    else -> R.string.text_input_hide_button_description
                }
            )
                .plus(' ')
                .plus(hintText)
    }

    /**
     * Screen readers visit the hint before the edit field.
     */
    private fun setupTraversalOrder() {
        ViewCompat.setAccessibilityDelegate(hintTextView, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                info.setTraversalBefore(editText)
                super.onInitializeAccessibilityNodeInfo(host, info)
            }
        })
    }

    /**
     * Private lambda forms used by the binding-facing public setters; passing null clears the
     * listener.
     */
    private fun setPasswordVisibilityChangeListener(passwordVisibilityChangeListener: ((Boolean) -> Unit)?) {
        this.passwordVisibilityChangeListener = passwordVisibilityChangeListener
    }

    private fun setInfoButtonClickListener(infoButtonClickListener: (() -> Unit)?) {
        this.infoButtonClickListener = infoButtonClickListener
    }

}
