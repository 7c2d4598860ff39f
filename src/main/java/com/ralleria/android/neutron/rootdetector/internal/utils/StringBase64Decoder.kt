/*
 * Turns Base64 text into a UTF-8 string with Android's Base64 using default flags.
 */
package com.ralleria.android.neutron.rootdetector.internal.utils

import android.util.Base64
import javax.inject.Inject

internal class StringBase64Decoder @Inject constructor() {

    fun decode(data: String): String = String(Base64.decode(data, Base64.DEFAULT), Charsets.UTF_8)
}
