package com.ralleria.android.auth.internal.dropaccess.repository

import com.quadafen.util.OperationResult
import com.ralleria.android.auth.api.base.model.NetworkErrorModel

/** Drops every content access of this device (sign-out). */
internal interface DropContentAccessRepository {
    suspend fun dropContentAccess(): OperationResult<Unit, NetworkErrorModel>
}

/** The sign-in service's drop-access call; throws on failure. */
interface DropContentAccessService {
    suspend fun dropContentAccess()
}
