/*
 * Gives SDK callers access tokens and raw content access status by delegating to repositories. The
 * token calls switch to the IO dispatcher and hand their repository call to
 * networkResultMapper.mapToResult. getAccessToken(validUntil) also decodes the token's JWT payload
 * to read its exp claim, and refreshes the token when it expires before the requested time. An
 * interrupted repository call yields an empty string, which the following check turns into an
 * IllegalStateException.
 */
package com.ralleria.android.auth.internal.sdkintegration

import android.util.Base64

import com.squareup.moshi.Json
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.sdkintegration.SdkIntegrationConfig
import com.ralleria.android.auth.api.sdkintegration.coroutines.AuthSuiteSdkIntegration
import com.ralleria.android.auth.internal.accessstatus.repository.ContentAccessStatusRepository
import com.ralleria.android.auth.internal.accesstoken.repository.AccessTokenRepository
import com.ralleria.android.auth.internal.base.parsing.boundary.JsonParser
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper

import java.io.ByteArrayInputStream
import java.io.InterruptedIOException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okio.buffer
import okio.source

import timber.log.Timber

internal class AuthSuiteSdkIntegrationImpl @Inject constructor(
    private val accessTokenRepository: AccessTokenRepository,
    private val contentAccessStatusRepository: ContentAccessStatusRepository,
    private val networkResultMapper: NetworkResultMapper,
    override val integrationConfig: SdkIntegrationConfig,
    private val jsonParserFactory: JsonParser.Factory,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AuthSuiteSdkIntegration {

    /**
     * Lazy, so the parser is only created the first time an expiry has to be read.
     */
    private val parser by lazy { jsonParserFactory.create(AccessTokenClaimSegment::class) }

    override suspend fun getAccessToken() = withContext(ioDispatcher) {
        networkResultMapper.mapToResult {
            getAccessTokenKt()
        }
    }

    override suspend fun refreshAccessToken() = withContext(ioDispatcher) {
        networkResultMapper.mapToResult {
            refreshAccessTokenKt(null)
        }
    }

    /**
     * Unlike the token calls, this runs on the caller's context and is not passed through
     * networkResultMapper.
     */
    override suspend fun checkContentAccessStatusRaw(
        cobrandingLogoSchema: LogoSchema
    ) = contentAccessStatusRepository.getRawAccessStatus(cobrandingLogoSchema)

    private fun getAccessTokenKt() =
        try {
            accessTokenRepository.getAccessToken()
        } catch (e: InterruptedIOException) {
            Timber.w("Interrupted getAccessToken")
            ""
        }.also {
            // check throws IllegalStateException for an empty token, so an interrupted call never
            // returns "" as a token.
            check(it.isNotEmpty())
        }

    private fun refreshAccessTokenKt(accessTokenToRefresh: String?) =
        try {
            accessTokenRepository.refreshAccessToken(accessTokenToRefresh)
        } catch (e: InterruptedIOException) {
            Timber.w("Interrupted refreshAccessToken")
            ""
        }.also {
            check(it.isNotEmpty())
        }

    /**
     * Act like [getAccessToken] but checks whether the token itself will be valid at given timestamp and if not it will
     * use [refreshAccessToken] to get a new one anyway.
     */
    override suspend fun getAccessToken(validUntil: Long) =
        withContext(ioDispatcher) {
            // These two calls run before mapToResult, so exceptions from fetching or parsing the
            // token reach the caller directly.
            val accessToken = getAccessTokenKt()
            val tokenExpirationDate = getTokenExpirationDate(accessToken)
            networkResultMapper.mapToResult {
                // Both values are compared as raw numbers, so validUntil must use the same unit as
                // exp. With exp 1000 and validUntil 1200 the token is refreshed; with exp 1200 it
                // is returned unchanged.
                if (tokenExpirationDate < validUntil) {
                    // Passes the current token so the repository refreshes this specific one.
                    refreshAccessTokenKt(accessToken)
                } else {
                    accessToken
                }
            }
        }

    /**
     * Note: This method doesn't verify integrity and signature of the token, it only reads the expiration time.
     */
    private fun getTokenExpirationDate(accessToken: String): Long {
        // A JWT has the form header.payload.signature, so index 1 is the claims segment; a token
        // with no '.' throws IndexOutOfBoundsException.
        val idTokenPieces = accessToken.split('.')
        val encoded = idTokenPieces[1]
        val decodedClaimSegment = Base64.decode(encoded, Base64.NO_PADDING)
        val buffer = ByteArrayInputStream(decodedClaimSegment).source().buffer()
        return parser.fromJson(buffer).expiry
    }

    /**
     * Only the exp claim is mapped, and it is stored as expiry.
     */
    private data class AccessTokenClaimSegment(@Json(name = "exp") val expiry: Long)
}
