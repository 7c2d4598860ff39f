/*
 * Turns a Play Integrity token response into an IntegrityCheckResult. It decrypts and verifies the
 * token through JWDecoder with the keys from IntegrityCheckConfig, then parses the resulting JSON.
 */
package com.ralleria.android.neutron.rootdetector.internal.integrity

import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.ralleria.android.json.JsonParser
import com.ralleria.android.neutron.modulesapi.rootdetector.IntegrityCheckConfig
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IntegrityResponseParser @Inject constructor(
    private val jsonParser: JsonParser<IntegrityCheckResult>,
    private val integrityCheckConfig: IntegrityCheckConfig,
    private val decoder: JWDecoder
) {
    fun decodeResponse(response: IntegrityTokenResponse): Single<IntegrityCheckResult> {
        // The work waits until subscription, so a missing key or a decode or parse failure comes
        // out as an error of the Single rather than being thrown from this call.
        return Single.fromCallable {
            val decryptionKey =
                integrityCheckConfig.decryptionKey ?: error("Integrity check decryptionKey not configured")
            val verificationKey =
                integrityCheckConfig.verificationKey ?: error("Integrity check verificationKey not configured")
            val json = decoder.decode(response.token(), decryptionKey, verificationKey)
            jsonParser.fromJson(json)
        }
    }
}
