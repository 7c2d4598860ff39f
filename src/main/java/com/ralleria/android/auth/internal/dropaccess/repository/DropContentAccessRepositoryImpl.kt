/*
 * Hands the throwing drop-access call to NetworkResultMapper.mapToResult and returns that as the
 * OperationResult the interface declares.
 */
package com.ralleria.android.auth.internal.dropaccess.repository

import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import javax.inject.Inject

internal class DropContentAccessRepositoryImpl @Inject constructor(
    private val dropContentAccessService: DropContentAccessService,
    private val networkResultMapper: NetworkResultMapper
) : DropContentAccessRepository {

    override suspend fun dropContentAccess() =
        networkResultMapper.mapToResult { dropContentAccessService.dropContentAccess() }
}
