package com.sybenia.shared.android.ktx

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IntegerRes

/** The UI mode type of this device (a [UiModeManager] MODE_TYPE_ value). */
fun Context.getCurrentUiModeType(): Int =
    (getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)?.currentModeType
        ?: (resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK)

/** The layout inflater of this context. */
val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

val View.inflater: LayoutInflater
    get() = LayoutInflater.from(context)

/** The integer resource [id]. */
fun Context.getInteger(@IntegerRes id: Int): Int = resources.getInteger(id)
