package com.sybenia.shared.android.ktx

import android.content.res.Resources
import androidx.annotation.FractionRes

/**
 * The given part (0..1) of the screen width, in pixels.
 */
fun Resources.fractionOfScreenWidth(fraction: Float): Float = displayMetrics.widthPixels * fraction

/**
 * The fraction resource [fractionId] taken of the screen width, in pixels.
 */
fun Resources.getFractionOfScreenWidth(@FractionRes fractionId: Int): Int {
    val width = displayMetrics.widthPixels
    return getFraction(fractionId, width, width).toInt()
}
