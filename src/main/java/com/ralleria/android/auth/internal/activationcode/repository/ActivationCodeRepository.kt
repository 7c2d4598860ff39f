/*
 * Defines the activation-code data contract: a one-shot suspend call that creates activation data,
 * and a Flow of status results for one code. Each result wraps either the data or a
 * NetworkErrorModel in OperationResult.
 */
package com.ralleria.android.auth.internal.activationcode.repository

import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.activationcode.model.ActivationCodeStatusEntity
import com.ralleria.android.auth.api.activationcode.model.ActivationDataEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.internal.activationcode.model.ActivationDataInputEntity
import com.quadafen.util.OperationResult
import kotlinx.coroutines.flow.Flow

internal interface ActivationCodeRepository {
    suspend fun generateActivationData(
        entryPoint: ActivationDataInputEntity.SecondScreenEntryPoint?,
        mvpdCode: String?
    ): OperationResult<ActivationDataEntity, NetworkErrorModel>

    /**
     * Not suspending; callers collect the returned Flow to receive results.
     */
    fun getActivationCodeStatusUpdates(
        activationCode: String,
        logoSchema: LogoSchema
    ): Flow<OperationResult<ActivationCodeStatusEntity, NetworkErrorModel>>
}
