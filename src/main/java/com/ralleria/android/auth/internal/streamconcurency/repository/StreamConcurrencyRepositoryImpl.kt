/*
 * Gets the user's devices by passing the service call to NetworkResultMapper. The return type is
 * inferred from mapToResult and must match the interface's declared OperationResult.
 */
package com.ralleria.android.auth.internal.streamconcurency.repository

import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import javax.inject.Inject

internal class StreamConcurrencyRepositoryImpl @Inject constructor(
    private val streamConcurrencyService: StreamConcurrencyService,
    private val networkResultMapper: NetworkResultMapper
) : StreamConcurrencyRepository {

    override suspend fun getDevices() =
        networkResultMapper.mapToResult {
            streamConcurrencyService.getDevices()
        }
}
