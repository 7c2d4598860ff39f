package com.ralleria.android.auth.internal.accesstoken.repository

import com.ralleria.android.auth.api.accesstoken.model.UserEvent
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.auth.internal.accesstoken.boundary.AccessDataService
import com.ralleria.android.auth.internal.accesstoken.boundary.AccessDataService.AccessData
import com.ralleria.android.auth.internal.base.network.errors.AuthSuiteBackendException
import com.ralleria.android.auth.internal.base.repository.EventsPublisher
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the device's token pair, asking the service for one on first use. A refresh that the
 * service refuses as an invalid token means the user was signed out there: the app is told, and
 * the device starts over with a new pair.
 */
@Singleton
internal class AccessTokenRepositoryImpl @Inject constructor(
    private val service: AccessDataService,
    private val eventsPublisher: EventsPublisher
) : AccessTokenRepository {

    private var accessData: AccessData? = null

    @Synchronized
    override fun getAccessToken(): String =
        (accessData ?: service.generateAccessData().also { accessData = it }).accessToken

    @Synchronized
    override fun refreshAccessToken(accessTokenToRefresh: String?): String {
        val current = accessData ?: return getAccessToken()
        if (accessTokenToRefresh != null && accessTokenToRefresh != current.accessToken) return current.accessToken
        accessData = try {
            service.refreshAccessData(current.refreshToken)
        } catch (e: AuthSuiteBackendException) {
            if (e.error.errorCode != AuthSuiteBackendError.Code.INVALID_TOKEN) throw e
            eventsPublisher.publish(listOf(UserEvent.SignedOut))
            service.generateAccessData()
        }
        return accessData!!.accessToken
    }
}
