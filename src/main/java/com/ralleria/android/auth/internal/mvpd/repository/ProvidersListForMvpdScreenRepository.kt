/*
 * Fetches the list of providers for the MVPD screen and returns it as an OperationResult of the
 * list or a NetworkErrorModel. The list type is fixed when the class is built, so only the logo
 * schema and the limit change from call to call.
 */
package com.ralleria.android.auth.internal.mvpd.repository

import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import com.ralleria.android.auth.internal.mvpd.repository.common.ProvidersListForScreenRepository
import com.quadafen.util.OperationResult

import javax.inject.Inject

internal class ProvidersListForMvpdScreenRepository @Inject constructor(
    private val listType: ProvidersListRepository.MvpdsListType,
    private val providersListRepository: ProvidersListRepository,
    private val resultMapper: NetworkResultMapper
) : ProvidersListForScreenRepository {

    /**
     * A null limit is passed on unchanged, so how it is read is left to the providers repository.
     */
    override suspend fun getProvidersList(logoSchema: LogoSchema, limit: Int?): OperationResult<ProvidersListEntity, NetworkErrorModel> =
        resultMapper.mapToResult {
            providersListRepository.getMvpds(listType, logoSchema, limit)
        }
}
