package com.quadafen.android.tracks

import androidx.annotation.StringRes

/** The strings that the track names are made of. */
fun interface ResourceProvider {
    fun getStringById(@StringRes id: Int): String
}
