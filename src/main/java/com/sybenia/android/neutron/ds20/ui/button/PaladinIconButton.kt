/*
 * Extends an image button with a loading state, an info-text popup and a click listener held aside
 * while disabled. The loading state swaps in a preloading drawable and blocks clicks, and the
 * popup is shown through InfoTextHelper while the button has focus. The constructor reads the
 * attributes and installs the focus listener. setOnClickListener and setEnabled both go through
 * updateOnClickListener.
 */
package com.sybenia.android.neutron.ds20.ui.button

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.shared.android.util.text.IText

class PaladinIconButton @Suppress("NoHardcodedResDimens") @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {
    /**
     * Created on the first focus change, since the listener calls it even when info text is
     * disabled.
     */
    private val infoTextHelper by lazy { InfoTextHelper(context) }
    private var infoTextEnabled: Boolean = false
    private var infoText: String? = null
    private var infoTextMargin: Int = 0

    @Suppress("CanBePrimaryConstructorProperty")
    private var preloadingDrawable: Drawable? = null
    private var iconDrawable: Drawable? = null
    private var clickListener: OnClickListener? = null

    init {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.PaladinIconButton)

        isEnabled = styledAttrs.getBoolean(R.styleable.PaladinIconButton_android_enabled, true)

        preloadingDrawable =
            styledAttrs.getDrawable(R.styleable.PaladinIconButton_preloadingDrawable)
        iconDrawable = styledAttrs.getDrawable(R.styleable.PaladinIconButton_android_src)

        // Runs after both drawables are read, because the toggle swaps between them.
        togglePreloadingDrawable(
            styledAttrs.getBoolean(R.styleable.PaladinIconButton_preloadingVisible, false)
        )

        infoTextEnabled =
            styledAttrs.getBoolean(R.styleable.PaladinIconButton_infoTextEnabled, false)

        infoTextMargin =
            styledAttrs.getDimensionPixelSize(R.styleable.PaladinIconButton_infoTextMargin, 0)

        infoText = styledAttrs.getString(R.styleable.PaladinIconButton_infoText)

        styledAttrs.recycle()

        // Shows the popup only while info text is enabled, the button has focus and the text is
        // non-empty, placing it infoTextMargin pixels above the button; any other case dismisses
        // it.
        onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (!infoTextEnabled) {
                infoTextHelper.dismiss()
            } else {
                if (hasFocus && !infoText.isNullOrEmpty()) {
                    infoTextHelper.show(this, infoText, infoTextMargin)
                } else {
                    infoTextHelper.dismiss()
                }
            }
        }
    }

    /**
     * A null IText keeps the current text; the new text is used from the next focus gain.
     */
    fun setInfoText(text: IText?) {
        text?.let {
            infoText = it.get(context.resources).toString()
        }
    }

    fun setInfoTextEnabled(isInfoTextEnabled: Boolean?) {
        infoTextEnabled = isInfoTextEnabled == true
    }

    fun setPreloadingVisible(isVisible: Boolean?) {
        togglePreloadingDrawable(isVisible == true)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        this.clickListener = listener
        updateOnClickListener()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateOnClickListener()
    }

    // A disabled button keeps its listener aside and reattaches it once enabled again
    private fun updateOnClickListener() {
        val listener = if (isEnabled) {
            clickListener
        } else {
            null
        }

        // View.setOnClickListener makes the view clickable, so the flag is saved and restored to
        // keep a loading button unclickable.
        val clickable = isClickable
        super.setOnClickListener(listener)
        isClickable = clickable
    }

    private fun togglePreloadingDrawable(showPreloadingDrawable: Boolean) {
        when {
            showPreloadingDrawable -> {
                // Without a preloading drawable the current image stays, and it is still started
                // if it is Animatable.
                if (preloadingDrawable != null) {
                    setImageDrawable(preloadingDrawable)
                }
                // The local copy allows the smart cast to Animatable.
                val drawable = drawable
                if (drawable is Animatable) {
                    drawable.start()
                }
            }

            else -> {
                setImageDrawable(iconDrawable)
            }
        }

        isClickable = !showPreloadingDrawable
    }
}
