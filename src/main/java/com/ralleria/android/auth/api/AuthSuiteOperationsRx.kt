/*
 * Declares the sign-in service's content-access operations as Rx singles that carry an
 * OperationResult, with a NetworkErrorModel on failure. They cover checking access to content or
 * to a resource group, fetching a media token and a reporting token, subscription details, the
 * devices using concurrent streams and the access flow roots, and dropping all content access.
 */
package com.ralleria.android.auth.api

import com.ralleria.android.auth.api.accesssettings.model.AccessFlowRoot
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessStatus
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenInputEntity
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenResponse
import com.ralleria.android.auth.api.subscription.model.StreamingDevicesResponseEntity
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import com.quadafen.util.OperationResult
import io.reactivex.Single

/** The sign-in service's access operations, as Rx singles (made by the coroutine operations' toRx()). */
interface AuthSuiteOperations {
    fun checkContentAccessStatus(cobrandingLogoSchema: LogoSchema): Single<OperationResult<ContentAccessStatus, NetworkErrorModel>>
    /**
     * Succeeds with Unit, so the caller learns the outcome only from whether it gets a Success or
     * an Error.
     */
    fun checkAccessAuthorizationForGroup(resourceGroup: String): Single<OperationResult<Unit, NetworkErrorModel>>
    fun getMediaToken(input: MediaTokenInputEntity): Single<OperationResult<MediaTokenResponse, NetworkErrorModel>>
    fun getEdenReportingToken(): Single<OperationResult<String, NetworkErrorModel>>
    fun getSubscriptionDetails(contentAccessMethod: ContentAccessMethod): Single<OperationResult<SubscriptionDetailsResponse, NetworkErrorModel>>
    /**
     * Succeeds with Unit; nothing about the dropped access is returned.
     */
    fun dropAllContentAccess(): Single<OperationResult<Unit, NetworkErrorModel>>
    fun getStreamConcurrencyDevices(): Single<OperationResult<StreamingDevicesResponseEntity, NetworkErrorModel>>
    fun getAccessFlowRoots(): Single<OperationResult<List<AccessFlowRoot>, NetworkErrorModel>>
}
