/*
 * Declares the repository contract for checking access authorization for a named resource group,
 * giving Unit on success or a NetworkErrorModel.
 */
package com.ralleria.android.auth.internal.accessauthorization.repository

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult

internal interface GroupAccessAuthorizationRepository {
    suspend fun getAccessAuthorizationForGroup(
        resourceGroup: String
    ): OperationResult<Unit, NetworkErrorModel>
}
