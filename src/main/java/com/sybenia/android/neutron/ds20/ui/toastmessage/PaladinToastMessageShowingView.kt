/*
 * Uses this placeholder view's visibility as the switch for a PaladinToastMessage. Setting VISIBLE
 * builds one around an internal PaladinToastMessageView and shows it; any other value dismisses it
 * and drops the reference. The same styled attributes set the duration and bottom margin here and
 * the close button's visibility in the content view. Whenever the toast is dismissed, its callback
 * resets visibility to GONE and notifies the listener from setOnDismissListener, which must be set
 * before a toast is shown.
 */
package com.sybenia.android.neutron.ds20.ui.toastmessage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.common.ClickListener
import com.sybenia.android.neutron.ds20.ui.common.GenericEventListener

class PaladinToastMessageShowingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val paladinToastMessageView: PaladinToastMessageView
    private var toastMessage: PaladinToastMessage? = null
    private var closeButtonVisible: Boolean = true
    private var toastMessageVisibility: Int = View.GONE
    private var layoutMarginBottom: Int = 0
    private lateinit var dismissEventListener: GenericEventListener

    init {
        val typed = context.obtainStyledAttributes(attrs, R.styleable.PaladinToastMessageView)
        closeButtonVisible = typed.getBoolean(R.styleable.PaladinToastMessageView_closeButtonVisible, true)
        layoutMarginBottom = typed.getDimensionPixelSize(R.styleable.PaladinToastMessageView_layoutMarginBottom, 0)
        typed.recycle()
        paladinToastMessageView = PaladinToastMessageView(context, attrs)
    }

    private fun setToastMessageVisibility(value: Int) {
        // Setting the same value again does nothing, so a second VISIBLE shows no second toast,
        // and the GONE that the dismiss callback sets after an outside hide has no further effect.
        if (this.toastMessageVisibility == value) return

        this.toastMessageVisibility = value
        if (toastMessageVisibility == View.VISIBLE) {
            createAndShow()
        } else {
            dismissAndDestroy()
        }
    }

    private fun createAndShow() {
        toastMessage = PaladinToastMessage.make(this, paladinToastMessageView, layoutMarginBottom).apply {
            // With a close button the toast stays until it is closed; without one it hides itself
            // after the long duration.
            duration = if (closeButtonVisible) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG
            show()
            addCallback(object : BaseTransientBottomBar.BaseCallback<PaladinToastMessage>() {
                override fun onDismissed(transientBottomBar: PaladinToastMessage?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    // This goes through setVisibility, so a toast that dismisses itself also
                    // passes through dismissAndDestroy and clears toastMessage.
                    this@PaladinToastMessageShowingView.visibility = GONE
                    dismissEventListener.onEventOccurred()
                }
            })
        }
    }

    private fun dismissAndDestroy() {
        toastMessage?.dismiss()
        (toastMessage?.view as? ViewGroup)?.removeView(paladinToastMessageView)
        toastMessage = null
    }

    override fun onDetachedFromWindow() {
        // Dismisses any toast that is still showing once the host view leaves the window.
        visibility = GONE
        super.onDetachedFromWindow()
    }

    override fun setVisibility(visibility: Int) {
        setToastMessageVisibility(visibility)
    }

    override fun getVisibility(): Int {
        return toastMessageVisibility
    }

    fun setOnCloseClick(listener: ClickListener) = paladinToastMessageView.setOnCloseClick(listener)

    fun setOnLinkClick(listener: ClickListener) = paladinToastMessageView.setOnLinkClick(listener)

    fun setOnDismissListener(eventListener: GenericEventListener) {
        dismissEventListener = eventListener
    }
}
