package com.quadafen.android.tracks

/** The device's caption preference. */
interface CaptionSettings {
    fun showCaptions(): Boolean
}
