/*
 * Declares the Rx calls that give partners' SDKs the access token and the raw access status. Every
 * call returns a Single of an OperationResult, so failures arrive as values rather than as Rx
 * errors.
 */
package com.ralleria.android.auth.api.sdkintegration

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessStatus
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.sdkintegration.model.RawNetworkErrorModel
import com.ralleria.android.auth.api.sdkintegration.model.RawResponse
import com.quadafen.util.OperationResult
import io.reactivex.Single

/** The tokens and raw access status that partners' SDKs need, in Rx form. */
interface AuthSuiteSdkIntegration {
    val integrationConfig: SdkIntegrationConfig

    fun getAccessToken(): Single<OperationResult<String, NetworkErrorModel>>

    fun getAccessToken(validUntil: Long): Single<OperationResult<String, NetworkErrorModel>>

    /**
     * Like getAccessToken, the result is the token string.
     */
    fun refreshAccessToken(): Single<OperationResult<String, NetworkErrorModel>>

    /**
     * On success the parsed ContentAccessStatus comes with its body text; on failure a
     * RawNetworkErrorModel is returned, whose rawBody may be null.
     */
    fun checkContentAccessStatusRaw(
        cobrandingLogoSchema: LogoSchema
    ): Single<OperationResult<RawResponse<ContentAccessStatus>, RawNetworkErrorModel>>
}
