/*
 * Adapts the app's cached auth check and its media-token fetching to the player's AuthBridge
 * interface. The bridge object is built once, when the wrapper is constructed. Its provider and
 * account-info getters read the repository's latest auth check on every access. requestAuthInfo
 * runs the media-token use case and routes each result to handleMediaTokenResponse. A success
 * gives the player a provider and a token. An error is reported when the user is authorized,
 * mapped to an exception and a UI error code, and passed to authInfoFailed.
 */
package com.sybenia.android.neutron.player.commons.internal.authbridge

import com.sybenia.android.neutron.player.commons.api.authbridge.AuthBridgeProvider
import com.sybenia.android.neutron.player.commons.api.mediatoken.MediaTokenErrorMapper
import com.sybenia.shared.core.makeExhaustive
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethodType
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError.Code
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenResponse
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsPaymentStatus
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.quadafen.android.player.auth.AuthAccountInfo
import com.quadafen.android.player.auth.AuthBridge
import com.quadafen.android.player.auth.AuthProvider
import com.quadafen.android.player.auth.AuthToken
import com.quadafen.playplex.reporting.bento.constants.ReportingValues.AuthorizationStatus
import com.quadafen.util.ErrorCallToAction
import com.quadafen.util.ErrorCode
import com.quadafen.util.OperationResult
import timber.log.Timber

internal class AuthBridgeWrapper(
    private val latestAuthCheckInfoRepository: AuthCheckInfoRepository,
    private val getMediaTokenUseCase: GetMediaTokenUseCase,
    private val authBridgeReporter: AuthBridgeReporter,
    private val mediaTokenErrorMapper: MediaTokenErrorMapper
) : AuthBridgeProvider {

    /**
     * authErrorWithoutCTA is initialized after this line. That is fine because the bridge reads it
     * only later, when a token request fails.
     */
    override val authBridge: AuthBridge = create()

    private fun create() = object : AuthBridge {

        override val currentProvider: AuthProvider
            get() = getCurrentAuthProvider()

        override val latestAuthAccountInfo: AuthAccountInfo
            get() = if (latestAuthCheckInfoRepository.isLatestAuthCheckInfoAuthorized()) {
                val authCheckInfo = latestAuthCheckInfoRepository.latestAuthCheckInfo
                AuthAccountInfo(
                    accountId = authCheckInfo.accountId ?: "",
                    subscriptionStatus = getSubscriptionStatus(authCheckInfo)?.reportingValue ?: ""
                )
            } else {
                AuthAccountInfo.EMPTY
            }

        // Each call starts a new fetch, and the outcome comes back only through the requestResults
        // callbacks.
        override fun requestAuthInfo(requestResults: AuthBridge.RequestResults) {
            getMediaTokenUseCase
                .execute()
                .subscribe { mediaTokenResult ->
                    handleMediaTokenResponse(mediaTokenResult, requestResults)
                }
        }
    }

    /**
     * This is a copy of AUTH_ERROR with the authNone call to action, and it is used for every
     * failure that is not a ServerResponse.
     */
    private val authErrorWithoutCTA =
        with(ErrorCode.AUTH_ERROR) { ErrorCode(code, internalMessage, resourceId, ErrorCallToAction.authNone()) }

    private fun handleMediaTokenResponse(
        mediaTokenResult: OperationResult<MediaTokenResponse, NetworkErrorModel>,
        requestResults: AuthBridge.RequestResults
    ) {
        when (mediaTokenResult) {
            is OperationResult.Success -> {
                val mediaTokenResponse = mediaTokenResult.data
                // The provider comes from the token response's authorized access method, not from
                // the cached auth check.
                val currentAuthProvider = getAuthProvider(mediaTokenResponse)
                requestResults.authInfoProvided(currentAuthProvider, AuthToken.make(mediaTokenResponse.mediaToken))
            }
            is OperationResult.Error -> {
                val errorData = mediaTokenResult.errorData
                val authCheckInfo = latestAuthCheckInfoRepository.latestAuthCheckInfo
                // The exception is mapped from the raw error data on every failure, whichever UI
                // error is chosen below.
                val exception = mediaTokenErrorMapper.mapToMediaTokenException(errorData)
                val uiError = when (errorData) {
                    is NetworkErrorModel.ServerResponse -> {
                        val errorCode = errorData.errorCode
                        val providerUrl = errorData.providerUrl ?: ""
                        val providerMessage = errorData.providerMessage ?: ""
                        // Only an Authorized cached check is reported, since the reporter requires
                        // that type.
                        if (authCheckInfo is AuthCheckInfo.Authorized) {
                            authBridgeReporter.reportMediaTokenFetchError(authCheckInfo, errorCode)
                        }
                        // For example, MISSING_PERMISSION with a provider message yields an authZ
                        // error built from the provider URL, or from an empty URL if there is
                        // none. With a blank message it falls back to AUTH_ERROR.
                        when (errorCode) {
                            Code.MISSING_PERMISSION -> handleMissingPermission(providerUrl, providerMessage)
                            Code.STREAM_LIMIT_REACHED -> ErrorCode.STREAM_LIMIT_REACHED
                            else -> ErrorCode.AUTH_ERROR
                        }
                    }
                    else -> {
                        // Failures without a server response are reported with a null code.
                        if (authCheckInfo is AuthCheckInfo.Authorized) {
                            authBridgeReporter.reportMediaTokenFetchError(authCheckInfo, null)
                        }
                        authErrorWithoutCTA
                    }
                }
                // Every error branch ends here, passing both the mapped exception and the chosen
                // UI error.
                requestResults.authInfoFailed(exception, uiError)
            }
        }.makeExhaustive
    }

    private fun handleMissingPermission(
        authSuiteErrorUrl: String,
        authSuiteErrorProviderMessage: String
    ) = when {
        // Only the message decides the result, so a blank URL with a non-blank message still
        // builds the authZ error.
        authSuiteErrorProviderMessage.isBlank() -> ErrorCode.AUTH_ERROR
        else -> ErrorCode.buildAuthZErrorCode(authSuiteErrorUrl)
    }

    private fun getAuthProvider(mediaTokenResponse: MediaTokenResponse): AuthProvider {
        return AuthProvider.make(mediaTokenResponse.authorizedAccessMethod.providerCode)
    }

    private fun getCurrentAuthProvider(): AuthProvider {
        // This reads the cache on each call, and anything other than Authorized maps to NO_NAME.
        return when (val authCheckInfo = latestAuthCheckInfoRepository.latestAuthCheckInfo) {
            is AuthCheckInfo.Authorized -> AuthProvider.make(authCheckInfo.contentAccessMethod.providerCode)
            else -> AuthProvider.NO_NAME
        }
    }

    private fun getSubscriptionStatus(accountInfo: AuthCheckInfo): AuthorizationStatus? {
        val contentAccessMethodType = accountInfo.contentAccessMethod
        val subscriptionDetails = accountInfo.subscriptionDetails
        // For example, an in-app purchase with FREE_TRIAL payment status gives D2C_FREE_TRIAL. Any
        // other or missing payment status gives D2C_SUBSCRIBED.
        return when (contentAccessMethodType?.type) {
            ContentAccessMethodType.IN_APP_PURCHASE -> {
                if (subscriptionDetails?.paymentStatus == SubscriptionDetailsPaymentStatus.FREE_TRIAL) {
                    AuthorizationStatus.D2C_FREE_TRIAL
                } else {
                    AuthorizationStatus.D2C_SUBSCRIBED
                }
            }
            ContentAccessMethodType.MVPD -> AuthorizationStatus.TVE_AUTHENTICATED_USER
            ContentAccessMethodType.FREE_PREVIEW -> AuthorizationStatus.PROMO_CODE_USER
            else -> {
                // A null or unmapped type is logged and returns null, which latestAuthAccountInfo
                // turns into an empty status string.
                Timber.e("The content access method type doesn't have matching reporting value: ${contentAccessMethodType?.type}")
                null
            }
        }
    }
}
