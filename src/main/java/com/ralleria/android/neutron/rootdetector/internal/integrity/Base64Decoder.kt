package com.ralleria.android.neutron.rootdetector.internal.integrity

import android.util.Base64
import javax.inject.Inject

/** Decodes the integrity keys, URL-safe Base64 by default. */
class Base64Decoder @Inject constructor() {
    fun decode(data: String, flags: Int = Base64.URL_SAFE): ByteArray = Base64.decode(data, flags)
}
