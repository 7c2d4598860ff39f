/*
 * Declares the two suspending activation-code calls: one turns an input into activation data, the
 * other reports the status of a given code.
 */
package com.ralleria.android.auth.internal.activationcode.gateway

import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.activationcode.model.ActivationCodeStatusEntity
import com.ralleria.android.auth.api.activationcode.model.ActivationDataEntity
import com.ralleria.android.auth.internal.activationcode.model.ActivationDataInputEntity

/** The sign-in service's activation-code calls; they throw on failure. */
interface ActivationCodeService {
    /**
     * Both fields of the input, the entry point and the provider code, may be null.
     */
    suspend fun generateActivationData(input: ActivationDataInputEntity): ActivationDataEntity

    /**
     * The sign-in status and logo schema are sent along with the code as inputs to the status
     * call.
     */
    suspend fun getActivationCodeStatus(
        activationCode: String,
        status: ActivationCodeStatusEntity.SignInStatus,
        logoSchema: LogoSchema
    ): ActivationCodeStatusEntity
}
