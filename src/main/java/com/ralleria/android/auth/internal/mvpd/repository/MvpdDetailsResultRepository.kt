/*
 * Fetches a provider's details for a given logo schema and returns them as an OperationResult. The
 * call is wrapped in the result mapper, so callers get either the details entity or a
 * NetworkErrorModel instead of handling the raw repository call themselves.
 */
package com.ralleria.android.auth.internal.mvpd.repository

import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.accessstatus.model.MvpdDetailsEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import com.quadafen.util.OperationResult

import javax.inject.Inject

internal class MvpdDetailsResultRepository @Inject constructor(
    private val providerDetailsRepository: ProviderDetailsRepository,
    private val resultMapper: NetworkResultMapper
) {
    suspend fun getDetails(mvpdCode: String, logoSchema: LogoSchema): OperationResult<MvpdDetailsEntity, NetworkErrorModel> =
        resultMapper.mapToResult {
            providerDetailsRepository.getDetails(mvpdCode, logoSchema)
        }
}
