/*
 * Runs a Play Integrity check: it requests a token with a fresh nonce, decodes it on the io
 * scheduler and reduces the device recognition verdict to a Boolean. A failure at any of these
 * steps is logged and replaced by false, so a failed step still yields a success OperationResult.
 */
package com.ralleria.android.neutron.rootdetector.internal.integrity

import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.sybenia.shared.core.doesNotContain
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class IntegrityRootCheckUseCase @Inject constructor(
    private val nonceGenerator: IntegrityNonceGenerator,
    private val playServicesWrapper: GooglePlayServicesWrapper,
    private val decodeService: IntegrityResponseParser
) {

    fun execute(): Single<OperationResult<Boolean, Unit>> =
        fetchIntegrityToken()
            .flatMap { integrityTokenResponse ->
                decodeService.decodeResponse(integrityTokenResponse).subscribeOn(Schedulers.io())
            }
            .map { it.deviceIntegrity.deviceRecognitionVerdict.doesNotContain(DEVICE_INTEGRITY_CONDITION_NAME) }
            .doOnError { Timber.w("Integrity check error : $it") }
            .onErrorReturn { false }
            .map { it.toOperationSuccess() }

    private fun fetchIntegrityToken(): Single<IntegrityTokenResponse> {
        // Single.create bridges the Play task callbacks: the success listener emits the token
        // response and the failure listener emits the error.
        return Single.create { emitter ->
            if (playServicesWrapper.isGooglePlayServicesAvailable) {
                val integrityManager = playServicesWrapper.getIntegrityManager()
                val nonce = nonceGenerator.generate()
                integrityManager.requestIntegrityToken(
                    IntegrityTokenRequest.builder()
                        .setNonce(nonce)
                        .build()
                )
                    .addOnSuccessListener { emitter.onSuccess(it) }
                    .addOnFailureListener { emitter.onError(it) }
            } else {
                Timber.i("Google Play Services are not available")
                // Missing Play Services is reported as an error, so execute maps it to false like
                // any other failure.
                emitter.onError(IllegalStateException("Google Play Services are not available"))
            }
        }
    }

    companion object {
        private const val DEVICE_INTEGRITY_CONDITION_NAME = "MEETS_DEVICE_INTEGRITY"
    }
}
