/*
 * Reshapes a card's accessibility tree depending on whether a screen reader is on. While attached,
 * it follows the provider's screen-reader stream. With a reader on, the card becomes one focusable
 * node with a labelled click action, and its Button descendants are hidden. Clicking the card
 * shows them again and moves focus to the first one. A global focus listener hides them again once
 * focus leaves the card's direct children. Reader off reverses all of this, and detaching disposes
 * the subscription and removes the listener.
 */
package com.sybenia.android.neutron.ds20.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.descendants
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.shared.android.device.AmazonDeviceDetector
import com.sybenia.shared.android.ktx.accessibilityManager
import com.sybenia.shared.android.ktx.addOnGlobalFocusChangeListener
import com.sybenia.shared.android.ktx.removeOnGlobalFocusChangeListener
import com.sybenia.shared.android.ktx.requestAccessibilityFocus
import com.sybenia.shared.android.util.accessibility.AccessibilityProviderImpl

import io.reactivex.disposables.Disposable

class AccessibilityHelperCardContentContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var disposable: Disposable? = null // always set in onAttachedToWindow
    private val accessibilityProvider = AccessibilityProviderImpl(context.accessibilityManager)
    private val isFireDevice = AmazonDeviceDetector.isAmazonDevice()
    /**
     * Only direct children count as inside, because the check compares `parent`. Focus moving from
     * a direct child button to an outside view hides the buttons; moving between two direct
     * children does nothing.
     */
    private val focusChangeListener = ViewTreeObserver.OnGlobalFocusChangeListener { oldFocus, newFocus ->
        if (oldFocus?.parent == this && newFocus?.parent != this) {
            buttons.disableForAccessibility()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach makes a new subscription, which onDetachedFromWindow disposes.
        disposable = accessibilityProvider.screenReaderEnabled.subscribe(::onScreenReaderStateChanged)
    }

    override fun onDetachedFromWindow() {
        disposable?.dispose()
        removeOnGlobalFocusChangeListener(focusChangeListener)
        super.onDetachedFromWindow()
    }

    private fun onScreenReaderStateChanged(screenReaderOn: Boolean) {
        if (screenReaderOn) {
            addOnGlobalFocusChangeListener(focusChangeListener)

            buttons.disableForAccessibility()
            isFocusable = true
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
            descendantFocusability = FOCUS_BEFORE_DESCENDANTS
            setupAction(context.getText(R.string.card_select_action_content_description))
            setOnClickListener {
                buttons.enableForAccessibility()

                // If the card has no Button descendants, first() throws NoSuchElementException.
                buttons.first().apply {
                    requestFocus()
                    requestAccessibilityFocus()
                }
            }
        } else {
            removeOnGlobalFocusChangeListener(focusChangeListener)

            buttons.enableForAccessibility()
            isFocusable = false
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            descendantFocusability = FOCUS_AFTER_DESCENDANTS
            setupAction(null)
            setOnClickListener(null)
        }
    }

    /**
     * The getter walks the whole subtree on every access, so Buttons nested at any depth or added
     * later are included.
     */
    private val buttons get() = descendants.filter { it is Button }

    private fun Sequence<View>.disableForAccessibility() = forEach { button ->
        button.apply {
            isFocusable = false
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    private fun Sequence<View>.enableForAccessibility() = forEach { button ->
        button.apply {
            isFocusable = true
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    /**
     * Sets only the spoken label of the standard click action. The reader-on branch passes the
     * select string, and the reader-off branch passes null.
     */
    private fun setupAction(label: CharSequence?) {
        ViewCompat.replaceAccessibilityAction(
            this,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
            label,
            null
        )
    }

    /**
     * Buttons are TextViews, so their labels are joined too. A title "News" and a button "Play"
     * give "News,Play". On Fire devices a fixed string is returned instead.
     */
    override fun getContentDescription(): CharSequence {
        val value = descendants
            .filter { it is TextView }
            .joinToString(separator = ",") { (it as TextView).text }

        return if (isFireDevice) {
            context.getString(R.string.firetv_card_select_action_content_description)
        } else {
            value
        }
    }
}
