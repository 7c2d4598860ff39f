package com.ralleria.android.neutron.rootdetector.internal.integrity

import android.util.Base64
import java.security.SecureRandom
import javax.inject.Inject

/** A fresh random nonce for each integrity request, URL-safe Base64 as the API asks. */
class IntegrityNonceGenerator @Inject constructor() {
    fun generate(): String {
        val bytes = ByteArray(NONCE_BYTES).also { SecureRandom().nextBytes(it) }
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    private companion object {
        const val NONCE_BYTES = 24
    }
}
