/*
 * Declares the suspending load of the access-flow roots. A failure is returned as a
 * NetworkErrorModel rather than thrown.
 */
package com.ralleria.android.auth.api.accesssettings.repository.coroutines

import com.ralleria.android.auth.api.accesssettings.model.AccessFlowRoot
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult

/** Loads the roots of the access flows. */
interface AccessFlowsRootsResultRepository {
    suspend fun getAccessFlowRoots(): OperationResult<List<AccessFlowRoot>, NetworkErrorModel>
}
