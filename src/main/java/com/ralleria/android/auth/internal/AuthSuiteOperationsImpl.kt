/*
 * Implements AuthSuiteOperations by forwarding each call to one dedicated repository and returning
 * that repository's OperationResult unchanged. The access flows roots members come from Kotlin
 * interface delegation to the injected AccessFlowsRootsResultRepository instead of being written
 * out here. No fields beyond the injected repositories are held, so this class keeps no state of
 * its own between calls.
 */
package com.ralleria.android.auth.internal

import com.ralleria.android.auth.api.accesssettings.repository.coroutines.AccessFlowsRootsResultRepository
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessStatus
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.coroutines.AuthSuiteOperations
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenInputEntity
import com.ralleria.android.auth.api.subscription.model.StreamingDevicesResponseEntity
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import com.ralleria.android.auth.internal.accessauthorization.repository.GroupAccessAuthorizationRepository
import com.ralleria.android.auth.internal.accessstatus.repository.ContentAccessStatusRepository
import com.ralleria.android.auth.internal.dropaccess.repository.DropContentAccessRepository
import com.ralleria.android.auth.internal.edentoken.repository.EdenReportingTokenRepository
import com.ralleria.android.auth.internal.mediatoken.repository.MediaTokenRepository
import com.ralleria.android.auth.internal.streamconcurency.repository.StreamConcurrencyRepository
import com.ralleria.android.auth.internal.subscription.repository.SubscriptionDetailsRepository
import com.quadafen.util.OperationResult
import javax.inject.Inject

/**
 * The same repository object is both a constructor field and the delegate after `by`, so delegated
 * interface calls and any direct use reach one instance.
 */
internal class AuthSuiteOperationsImpl @Inject constructor(
    private val contentAccessStatusRepository: ContentAccessStatusRepository,
    private val groupAccessAuthorizationRepository: GroupAccessAuthorizationRepository,
    private val dropContentAccessRepository: DropContentAccessRepository,
    private val mediaTokenRepository: MediaTokenRepository,
    private val edenReportingTokenRepository: EdenReportingTokenRepository,
    private val accessFlowsRootsResultRepository: AccessFlowsRootsResultRepository,
    private val subscriptionDetailRepository: SubscriptionDetailsRepository,
    private val streamConcurrencyRepository: StreamConcurrencyRepository
) :
    AuthSuiteOperations,
    AccessFlowsRootsResultRepository by accessFlowsRootsResultRepository {

    /**
     * The logo schema goes only to the status lookup; errors are typed as NetworkErrorModel inside
     * the result.
     */
    override suspend fun checkContentAccessStatus(
        cobrandingLogoSchema: LogoSchema
    ): OperationResult<ContentAccessStatus, NetworkErrorModel> =
        contentAccessStatusRepository.getAccessStatus(cobrandingLogoSchema)

    override suspend fun checkAccessAuthorizationForGroup(
        resourceGroup: String
    ): OperationResult<Unit, NetworkErrorModel> =
        groupAccessAuthorizationRepository.getAccessAuthorizationForGroup(resourceGroup)

    /**
     * The return type is inferred from MediaTokenRepository.getMediaToken, so changing that
     * repository's signature also changes this public override.
     */
    override suspend fun getMediaToken(input: MediaTokenInputEntity) =
        mediaTokenRepository.getMediaToken(input)

    override suspend fun getEdenReportingToken(): OperationResult<String, NetworkErrorModel> =
        edenReportingTokenRepository.getEdenReportingToken()

    /**
     * Only providerCode and providerUserId are taken from the access method and passed in that
     * order; the method's other fields play no part in the lookup.
     */
    override suspend fun getSubscriptionDetails(contentAccessMethod: ContentAccessMethod): OperationResult<SubscriptionDetailsResponse, NetworkErrorModel> =
        subscriptionDetailRepository.getSubscriptionDetails(
            contentAccessMethod.providerCode,
            contentAccessMethod.providerUserId
        )

    /**
     * Unit on success means the caller learns only whether dropping access worked, with no further
     * data.
     */
    override suspend fun dropAllContentAccess(): OperationResult<Unit, NetworkErrorModel> =
        dropContentAccessRepository.dropContentAccess()

    /**
     * Takes no input, so the repository alone determines which devices are returned.
     */
    override suspend fun getStreamConcurrencyDevices(): OperationResult<StreamingDevicesResponseEntity, NetworkErrorModel> =
        streamConcurrencyRepository.getDevices()
}
