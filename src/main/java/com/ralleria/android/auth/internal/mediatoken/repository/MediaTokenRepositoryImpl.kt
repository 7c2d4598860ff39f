/*
 * Turns the throwing media-token call into an OperationResult with a NetworkErrorModel error by
 * running it inside the shared mapper, with the input entity passed through unchanged.
 */
package com.ralleria.android.auth.internal.mediatoken.repository

import com.ralleria.android.auth.api.mediatoken.model.MediaTokenInputEntity
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import javax.inject.Inject

internal class MediaTokenRepositoryImpl @Inject constructor(
    private val mediaTokenResponseRepository: MediaTokenResponseRepository,
    private val networkResultMapper: NetworkResultMapper
) : MediaTokenRepository {

    override suspend fun getMediaToken(input: MediaTokenInputEntity) =
        networkResultMapper.mapToResult { mediaTokenResponseRepository.getMediaToken(input) }
}
