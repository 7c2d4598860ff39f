/*
 * Gets a provider's authentication URL by sending the backend its code and a redirect URL under
 * the app's own scheme, and returns only the URL field of the response.
 */
package com.ralleria.android.auth.internal.mvpd.repository

import android.app.Application

import javax.inject.Inject

internal class AuthenticationUrlRepositoryImpl @Inject constructor(
    application: Application,
    private val responseRepository: AuthenticationUrlResponseRepository
) : AuthenticationUrlRepository {

    private val callbackUrl = "ralleria://" + application.packageName

    override suspend fun getAuthenticationUrl(mvpdCode: String): String {
        // For mvpdCode "abc", this is callbackUrl followed by "/abc".
        val redirectUrl = "$callbackUrl/$mvpdCode"
        return responseRepository.getAuthenticationUrl(mvpdCode, redirectUrl).authenticationUrl
    }
}
