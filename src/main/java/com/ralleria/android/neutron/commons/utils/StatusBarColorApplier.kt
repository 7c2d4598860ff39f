package com.ralleria.android.neutron.commons.utils

import android.app.Dialog
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

/** Colours the status bar behind a window, with icons that stay readable on that colour. */
object StatusBarColorApplier {

    /** The window of [dialog]. */
    class DialogWindow(private val dialog: Dialog) {
        fun setStatusBarBackgroundAndIconColor(colorId: Int) {
            val window = dialog.window ?: return
            val color = ContextCompat.getColor(dialog.context, colorId)
            window.statusBarColor = color
            val decorView = window.decorView
            // Dark icons on a light colour, light icons on a dark one.
            decorView.systemUiVisibility = if (ColorUtils.calculateLuminance(color) > 0.5) {
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }
}
