/*
 * Declares the general suspending account-access calls: checking content access, authorizing a
 * resource group, reading subscription and streaming-device data, dropping access, and fetching
 * tokens. Each call returns an OperationResult whose error side is NetworkErrorModel. Because it
 * extends AccessFlowsRootsResultRepository, any implementation must also supply that repository's
 * members.
 */
package com.ralleria.android.auth.api.coroutines

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessStatus
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenInputEntity
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenResponse
import com.ralleria.android.auth.api.subscription.model.StreamingDevicesResponseEntity
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import com.ralleria.android.auth.api.accesssettings.repository.coroutines.AccessFlowsRootsResultRepository
import com.quadafen.util.OperationResult

public interface AuthSuiteOperations : AccessFlowsRootsResultRepository {

    public suspend fun checkContentAccessStatus(cobrandingLogoSchema: LogoSchema): OperationResult<ContentAccessStatus, NetworkErrorModel>

    /**
     * Succeeds with Unit, so the only thing a caller learns is whether the group check passed or
     * which NetworkErrorModel came back.
     */
    public suspend fun checkAccessAuthorizationForGroup(resourceGroup: String): OperationResult<Unit, NetworkErrorModel>

    public suspend fun getSubscriptionDetails(
        contentAccessMethod: ContentAccessMethod
    ): OperationResult<SubscriptionDetailsResponse, NetworkErrorModel>

    public suspend fun getStreamConcurrencyDevices(): OperationResult<StreamingDevicesResponseEntity, NetworkErrorModel>

    public suspend fun dropAllContentAccess(): OperationResult<Unit, NetworkErrorModel>

    public suspend fun getMediaToken(input: MediaTokenInputEntity): OperationResult<MediaTokenResponse, NetworkErrorModel>

    /**
     * On success the token comes back as a plain String.
     */
    public suspend fun getEdenReportingToken(): OperationResult<String, NetworkErrorModel>
}
