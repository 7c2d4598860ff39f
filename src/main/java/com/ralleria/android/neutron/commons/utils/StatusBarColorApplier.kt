package com.ralleria.android.neutron.commons.utils

import android.app.Dialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.sybenia.shared.android.ktx.setLightStatusBar

/** Colours the status bar behind a window, with icons that stay readable on that colour. */
object StatusBarColorApplier {

    /** The window of [dialog]. */
    class DialogWindow(private val dialog: Dialog) {
        fun setStatusBarBackgroundAndIconColor(colorId: Int) {
            val window = dialog.window ?: return
            val color = ContextCompat.getColor(dialog.context, colorId)
            window.statusBarColor = color
            // Dark icons on a light colour, light icons on a dark one.
            window.setLightStatusBar(ColorUtils.calculateLuminance(color) > 0.5)
        }
    }
}
