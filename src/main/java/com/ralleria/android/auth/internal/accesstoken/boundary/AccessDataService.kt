package com.ralleria.android.auth.internal.accesstoken.boundary

/** The sign-in service's token calls: a new token pair for this device, or a fresh pair for a refresh token. */
interface AccessDataService {
    fun generateAccessData(): AccessData

    fun refreshAccessData(refreshToken: String): AccessData

    /** An access token (a JWT) and the token that renews it. */
    data class AccessData(val accessToken: String, val refreshToken: String)
}
