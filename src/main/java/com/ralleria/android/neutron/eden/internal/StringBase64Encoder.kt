package com.ralleria.android.neutron.eden.internal

import android.util.Base64
import javax.inject.Inject

/** Encodes text (as UTF-8) in Base64 with the given android.util.Base64 flags. */
class StringBase64Encoder @Inject constructor() {
    fun encodeToString(s: String, flags: Int): String = Base64.encodeToString(s.toByteArray(Charsets.UTF_8), flags)
}
