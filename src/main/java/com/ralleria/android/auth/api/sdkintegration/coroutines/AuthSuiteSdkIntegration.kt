/*
 * Declares a suspending contract for an SDK integration. One call reports content access status as
 * a RawResponse, with failures as RawNetworkErrorModel. Three calls return a token string, with
 * failures as NetworkErrorModel. Every result is wrapped in an OperationResult.
 */
package com.ralleria.android.auth.api.sdkintegration.coroutines

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessStatus
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.sdkintegration.SdkIntegrationConfig
import com.ralleria.android.auth.api.sdkintegration.model.RawNetworkErrorModel
import com.ralleria.android.auth.api.sdkintegration.model.RawResponse
import com.quadafen.util.OperationResult

interface AuthSuiteSdkIntegration {

    val integrationConfig: SdkIntegrationConfig

    /**
     * Unlike the three token calls below, this call pairs a raw response with RawNetworkErrorModel
     * rather than NetworkErrorModel.
     */
    suspend fun checkContentAccessStatusRaw(
        cobrandingLogoSchema: LogoSchema
    ): OperationResult<RawResponse<ContentAccessStatus>, RawNetworkErrorModel>

    suspend fun getAccessToken(
        validUntil: Long
    ): OperationResult<String, NetworkErrorModel>

    suspend fun getAccessToken(): OperationResult<String, NetworkErrorModel>

    suspend fun refreshAccessToken(): OperationResult<String, NetworkErrorModel>
}
