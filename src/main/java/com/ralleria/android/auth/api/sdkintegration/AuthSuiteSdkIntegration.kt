/*
 * Adapts a coroutine-based integration to the RxJava 2 interface: each method wraps the matching
 * suspend call in rxSingle, so the returned Single emits that call's OperationResult.
 */
package com.ralleria.android.auth.api.sdkintegration

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessStatus
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.sdkintegration.coroutines.AuthSuiteSdkIntegration as CoroutinesAuthSuiteSdkIntegration
import com.ralleria.android.auth.api.sdkintegration.model.RawNetworkErrorModel
import com.ralleria.android.auth.api.sdkintegration.model.RawResponse
import com.quadafen.util.OperationResult
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

/**
 * The returned object keeps the receiver and delegates every call to it.
 */
public fun CoroutinesAuthSuiteSdkIntegration.toRx(): AuthSuiteSdkIntegration = object : AuthSuiteSdkIntegration {
    // Read once when toRx runs, so later changes on the receiver are not seen here.
    override val integrationConfig: SdkIntegrationConfig = this@toRx.integrationConfig

    // rxSingle is cold: nothing runs until subscription, and each subscription makes a fresh call.
    override fun getAccessToken(): Single<OperationResult<String, NetworkErrorModel>> =
        rxSingle { this@toRx.getAccessToken() }

    override fun getAccessToken(validUntil: Long): Single<OperationResult<String, NetworkErrorModel>> =
        rxSingle { this@toRx.getAccessToken(validUntil) }

    override fun refreshAccessToken(): Single<OperationResult<String, NetworkErrorModel>> =
        rxSingle { this@toRx.refreshAccessToken() }

    override fun checkContentAccessStatusRaw(
        cobrandingLogoSchema: LogoSchema
    ): Single<OperationResult<RawResponse<ContentAccessStatus>, RawNetworkErrorModel>> =
        rxSingle { this@toRx.checkContentAccessStatusRaw(cobrandingLogoSchema) }
}
