/*
 * Binding adapters for the channel selector tray. One slides a view up from the bottom of the
 * display by animating its top margin. One shows or hides a button's start or end icon depending
 * on whether the selector is visible. One runs an action when the D-pad down key is pressed.
 */
package com.sybenia.android.neutron.player.multichannel.internal

import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import com.sybenia.android.neutron.player.commons.ui.adapters.setTopMargin
import com.sybenia.android.neutron.player.commons.ui.adapters.startTopMarginAnimation
import com.sybenia.shared.android.databinding.BindingAction

@BindingAdapter(
    value = ["showWithAnimation", "animationDurationInMillis", "displayHeightInPx"],
    requireAll = true,
)
fun View._multichannelSelectorTopMarginAnimation(
    show: Boolean?,
    animationDuration: Long,
    displayHeightInPx: Int,
) {
    // For example, with a 1920 px display and a 400 px view, true animates the margin to 1520 so
    // the view sits on the bottom edge. False animates it to 1920, below the display, and null
    // sets 1920 without animation.
    when (show) {
        true -> startTopMarginAnimation(this, animationDuration, displayHeightInPx - height)
        false -> startTopMarginAnimation(this, animationDuration, displayHeightInPx)
        else -> {
            setTopMargin(this, displayHeightInPx)
            requestLayout()
        }
    }
}

@BindingAdapter(
    value = ["multichannelSelectorVisible", "iconWhenHidden", "iconPosition"],
    requireAll = true,
)
fun TextView._setChannelSelectorButtonIcon(
    multichannelSelectorVisible: Boolean,
    iconWhenHidden: Drawable,
    iconPosition: ChannelSelectorIconPosition
) {
    @Suppress("NAME_SHADOWING")
    var iconWhenHidden: Drawable? = iconWhenHidden
    // When the selector is visible the icon is removed; when it is hidden the given icon is shown.
    if (multichannelSelectorVisible == true) {
        iconWhenHidden = null
    }

    // Keeps the current drawables so that only the start or end slot is replaced.
    val (start, top, end, bottom) = compoundDrawablesRelative
    if (iconPosition == ChannelSelectorIconPosition.Start) {
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
            this,
            iconWhenHidden,
            top,
            end,
            bottom
        )
    } else if (iconPosition == ChannelSelectorIconPosition.End) {
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
            this,
            start,
            top,
            iconWhenHidden,
            bottom
        )
    }
}

@BindingAdapter("onDownKeyPressed")
fun View.bindOnDownKeyPressedListener(listener: BindingAction?) {
    // A null listener leaves any existing key listener in place.
    listener?.let {
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.action == KeyEvent.ACTION_DOWN) {
                it()
                true
            } else {
                false
            }
        }
    }
}
