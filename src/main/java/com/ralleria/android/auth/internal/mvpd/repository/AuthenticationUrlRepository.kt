package com.ralleria.android.auth.internal.mvpd.repository

/** The address of a provider's sign-in page for this app. */
internal interface AuthenticationUrlRepository {
    suspend fun getAuthenticationUrl(mvpdCode: String): String
}

/** The sign-in service's answer with a provider's sign-in page address. */
data class AuthenticationUrlResponse(val authenticationUrl: String)

/** The sign-in service's call for a provider's sign-in page address; throws on failure. */
interface AuthenticationUrlResponseRepository {
    suspend fun getAuthenticationUrl(mvpdCode: String, redirectUrl: String): AuthenticationUrlResponse
}

/** Hands the provider's authorization code to the sign-in service, which grants the provider access; throws on failure. */
interface WebLoginAuthenticationRegistrator {
    suspend fun registerWebAuthentication(mvpdCode: String, authorizationCode: String)
}
