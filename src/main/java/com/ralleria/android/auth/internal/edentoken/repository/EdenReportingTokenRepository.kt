package com.ralleria.android.auth.internal.edentoken.repository

import com.quadafen.util.OperationResult
import com.ralleria.android.auth.api.base.model.NetworkErrorModel

/** Gets the token that the Eden reporting sends with its events. */
internal interface EdenReportingTokenRepository {
    suspend fun getEdenReportingToken(): OperationResult<String, NetworkErrorModel>
}

/** The sign-in service's Eden-token call; throws on failure. */
interface EdenReportingTokenResponseRepository {
    suspend fun getEdenReportingToken(): String
}
