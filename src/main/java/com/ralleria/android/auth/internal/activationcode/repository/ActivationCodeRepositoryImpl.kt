/*
 * Implements the repository by passing each ActivationCodeService call through
 * NetworkResultMapper.mapToResult, which yields the OperationResult that is returned or emitted.
 * Generating data is a single wrapped call. Status updates come from a flow builder that calls the
 * service repeatedly, sending the last seen status with each request, until a terminal status or
 * the error limit ends collection.
 */
package com.ralleria.android.auth.internal.activationcode.repository

import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.activationcode.model.ActivationCodeStatusEntity
import com.ralleria.android.auth.api.activationcode.model.ActivationDataEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.internal.activationcode.gateway.ActivationCodeService
import com.ralleria.android.auth.internal.activationcode.model.ActivationDataInputEntity
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import com.quadafen.util.OperationResult
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class ActivationCodeRepositoryImpl @Inject constructor(
    private val activationCodeService: ActivationCodeService,
    private val networkResultMapper: NetworkResultMapper
) : ActivationCodeRepository {

    override suspend fun generateActivationData(
        entryPoint: ActivationDataInputEntity.SecondScreenEntryPoint?,
        mvpdCode: String?
    ): OperationResult<ActivationDataEntity, NetworkErrorModel> {
        // Both nullable arguments go into the input entity unchanged.
        return networkResultMapper.mapToResult {
            activationCodeService.generateActivationData(
                ActivationDataInputEntity(
                    entryPoint,
                    mvpdCode
                )
            )
        }
    }

    /**
     * Polls the activation code status until a terminal status is reached or too many
     * consecutive errors occur. Only status changes are emitted; errors back off linearly
     * and the last error is emitted once the limit is hit.
     */
    override fun getActivationCodeStatusUpdates(
        activationCode: String,
        logoSchema: LogoSchema,
    ): Flow<OperationResult<ActivationCodeStatusEntity, NetworkErrorModel>> = flow {
        // Polling starts from NOT_STARTED, so a first response that also reports NOT_STARTED emits
        // nothing.
        var lastFetchedStatus = ActivationCodeStatusEntity.SignInStatus.NOT_STARTED
        // Counts consecutive failures only; it resets on each emitted status change.
        var errorCount = 0

        while (!lastFetchedStatus.isTerminal() && errorCount < ERROR_COUNT_LIMIT) {
            val result = networkResultMapper.mapToResult {
                activationCodeService.getActivationCodeStatus(
                    activationCode = activationCode,
                    status = lastFetchedStatus,
                    logoSchema = logoSchema,
                )
            }

            when {
                // A Success that repeats the stored status matches neither branch: it is dropped,
                // errorCount is kept, and the next request is sent without delay.
                result is OperationResult.Success && result.data.signInStatus != lastFetchedStatus -> {
                    emit(result)
                    lastFetchedStatus = result.data.signInStatus
                    errorCount = 0
                }
                // Example: failures one to three wait 1000, 2000 and 3000 ms; the fourth emits the
                // failure, and the loop condition then stops the flow.
                result !is OperationResult.Success -> {
                    errorCount++
                    if (errorCount == ERROR_COUNT_LIMIT) {
                        emit(result)
                    } else {
                        delay(errorCount * BASE_DELAY_MS)
                    }
                }
            }
        }
    }

    private companion object {
        const val BASE_DELAY_MS = 1000L

        /**
         * The while check also tests this limit, so reaching it ends polling right after the final
         * error is emitted.
         */
        const val ERROR_COUNT_LIMIT = 4
    }
}
