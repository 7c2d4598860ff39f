/*
 * Gets the Eden reporting token by handing the response repository's throwing call, unrun, as a
 * lambda to the shared mapper, and returns whatever the mapper gives back.
 */
package com.ralleria.android.auth.internal.edentoken.repository

import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import javax.inject.Inject

internal class EdenReportingTokenRepositoryImpl @Inject constructor(
    private val edenReportingTokenResponseRepository: EdenReportingTokenResponseRepository,
    private val networkResultMapper: NetworkResultMapper
) : EdenReportingTokenRepository {

    override suspend fun getEdenReportingToken() =
        networkResultMapper.mapToResult { edenReportingTokenResponseRepository.getEdenReportingToken() }
}
