package com.sybenia.android.neutron.ds20.ui.button

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.label.PaladinLabel

class InfoTextHelper(context: Context) {
    private val popupWindow: PopupWindow =
        PopupWindow(
            LayoutInflater.from(context).inflate(R.layout.paladin_info_text_popupwindow, null),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

    fun show(anchorView: View, infoText: String?, yOffset: Int) {
        // Returns early while the popup is visible, so repeated focus events do not reposition or
        // stack it.
        if (popupWindow.isShowing) return
        // Only non-null text replaces the label; null keeps the previous text.
        if (null != infoText) {
            (popupWindow.contentView as PaladinLabel).text = infoText
        }
        // Measured with no size limits after the text is set, so the size read below fits the
        // text even before the popup has ever been laid out.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        popupWindow.contentView.measure(widthSpec, heightSpec)
        val popupHeight = popupWindow.contentView.measuredHeight
        val popupWidth = popupWindow.contentView.measuredWidth
        // Place the popup horizontally centered above the anchor, yOffset away from it
        val yPos = -anchorView.measuredHeight - popupHeight - yOffset
        // Example: an anchor 100 wide and a popup 60 wide give 50 - 30 = 20.
        val xPos = anchorView.measuredWidth / 2 - popupWidth / 2
        popupWindow.showAsDropDown(anchorView, xPos, yPos, Gravity.CENTER)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }
}
