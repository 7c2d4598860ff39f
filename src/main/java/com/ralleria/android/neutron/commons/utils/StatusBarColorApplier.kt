package com.ralleria.android.neutron.commons.utils

import android.app.Dialog
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.color.MaterialColors
import com.sybenia.shared.android.ktx.setLightStatusBar

/**
 * Colours the status bar of a window and picks dark or light icons to stay readable on it.
 */
object StatusBarColorApplier {

    /** The window of [dialog]; it has one once the dialog is created. */
    class DialogWindow(private val dialog: Dialog) {

        fun setStatusBarBackgroundAndIconColor(@ColorRes colorId: Int) {
            val window = dialog.window ?: return
            val color = ContextCompat.getColor(dialog.context, colorId)
            window.statusBarColor = color
            window.setLightStatusBar(MaterialColors.isColorLight(color))
        }
    }
}
