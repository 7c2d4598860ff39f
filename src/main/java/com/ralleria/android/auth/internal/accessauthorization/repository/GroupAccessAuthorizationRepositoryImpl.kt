/*
 * Implements the group authorization check by calling the boundary provider inside
 * NetworkResultMapper.mapToResult. The provider call runs in the mapper's lambda, so the mapper
 * controls when it executes and how its outcome becomes the Unit or NetworkErrorModel result.
 */
package com.ralleria.android.auth.internal.accessauthorization.repository

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.internal.accessauthorization.boundary.GroupAccessAuthorizationProvider
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import com.quadafen.util.OperationResult
import javax.inject.Inject

internal class GroupAccessAuthorizationRepositoryImpl @Inject constructor(
    private val accessAuthorizationProvider: GroupAccessAuthorizationProvider,
    private val networkResultMapper: NetworkResultMapper
) : GroupAccessAuthorizationRepository {
    override suspend fun getAccessAuthorizationForGroup(
        resourceGroup: String
    ): OperationResult<Unit, NetworkErrorModel> {
        // The resource group string reaches the provider unmodified; no check for empty or blank
        // names happens here.
        return networkResultMapper.mapToResult {
            accessAuthorizationProvider.getAccessAuthorizationForResourceGroup(
                resourceGroup
            )
        }
    }
}
