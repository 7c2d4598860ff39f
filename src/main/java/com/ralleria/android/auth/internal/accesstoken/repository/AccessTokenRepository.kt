package com.ralleria.android.auth.internal.accesstoken.repository

/** This device's access token for the sign-in service's calls. */
internal interface AccessTokenRepository {
    fun getAccessToken(): String

    /** Renews [accessTokenToRefresh] (null: the current one) unless it was already renewed, and gives the current token. */
    fun refreshAccessToken(accessTokenToRefresh: String?): String
}
