/*
 * Exposes the access flow roots as an OperationResult: the call to AccessFlowRootsRepository runs
 * inside NetworkResultMapper.mapToResult, which yields either the list of AccessFlowRoot or a
 * NetworkErrorModel.
 */
package com.ralleria.android.auth.internal.accesssettings.repository

import com.ralleria.android.auth.api.accesssettings.model.AccessFlowRoot
import com.ralleria.android.auth.api.accesssettings.repository.coroutines.AccessFlowsRootsResultRepository
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import com.quadafen.util.OperationResult
import javax.inject.Inject

internal class AccessFlowsRootsResultRepositoryImpl @Inject constructor(
    private val accessFlowRootsRepository: AccessFlowRootsRepository,
    private val networkResultMapper: NetworkResultMapper
) : AccessFlowsRootsResultRepository {

    override suspend fun getAccessFlowRoots(): OperationResult<List<AccessFlowRoot>, NetworkErrorModel> {
        // The list is neither mapped nor filtered here; the block's return value goes to the
        // mapper as it is.
        return networkResultMapper.mapToResult {
            accessFlowRootsRepository.getAccessFlowRoots()
        }
    }
}
