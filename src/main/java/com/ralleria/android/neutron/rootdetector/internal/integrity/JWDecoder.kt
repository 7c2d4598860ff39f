/*
 * Unwraps a token that is a JWE wrapping a JWS. The outer layer is decrypted with an AES key, and
 * the inner JWS is given an EC public key. The inner payload string is returned.
 */
package com.ralleria.android.neutron.rootdetector.internal.integrity

import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import org.jose4j.jwe.JsonWebEncryption
import org.jose4j.jws.JsonWebSignature
import org.jose4j.jwx.JsonWebStructure

class JWDecoder @Inject constructor(private val base64Decoder: Base64Decoder) {

    fun decode(
        token: String,
        stringDecryptionKey: String,
        stringVerificationKey: String
    ): String {
        val decryptionKey = SecretKeySpec(
            base64Decoder.decode(stringDecryptionKey),
            0,
            base64Decoder.decode(stringDecryptionKey).size,
            AES_KEY_TYPE
        )
        // The verification key bytes are read as an X.509-encoded EC public key.
        val verificationKey = KeyFactory.getInstance(EC_KEY_TYPE)
            .generatePublic(X509EncodedKeySpec(base64Decoder.decode(stringVerificationKey, 0)))

        val jwe = (JsonWebStructure.fromCompactSerialization(token) as JsonWebEncryption).also {
            it.key = decryptionKey
        }
        // Reading jwe.payload is what makes jose4j decrypt with the key set above. A token whose
        // layers are not a JWE and a JWS fails the casts with ClassCastException.
        val jws = (JsonWebStructure.fromCompactSerialization(jwe.payload) as JsonWebSignature).also {
            it.key = verificationKey
        }

        return jws.payload
    }

    companion object {
        const val AES_KEY_TYPE = "AES"
        const val EC_KEY_TYPE = "EC"
    }
}
