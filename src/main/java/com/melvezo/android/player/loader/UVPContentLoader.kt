/*
 * Loading runs in two stages: load settles sign-in and then calls fetch, either at once or from
 * the auth bridge's callback. Fetch builds the request on the calling thread, runs the HTTP call,
 * decoding and item creation as one task on the executor, and posts the result to the main thread.
 * With the default single-thread executor, loads run one after another in the order they were
 * started. An auth failure goes to the callback directly from the bridge and is not posted through
 * the main handler.
 */
package com.melvezo.android.player.loader

import android.os.Handler
import android.os.Looper
import com.melvezo.android.player.api.UvpPlayerContext
import com.melvezo.android.player.content.UvpData
import com.melvezo.android.player.content.UvpPreparedContentItem
import com.quadafen.android.player.auth.AuthBridge
import com.quadafen.android.player.auth.AuthProvider
import com.quadafen.android.player.auth.AuthToken
import com.quadafen.util.ErrorCode
import com.quadafen.util.PlayerException
import com.quadafen.util.PropertyProvider
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import tech.priralin.videogateway.common.ContentItem

/**
 * Loads a prepared item: asks the auth bridge for the provider and media token (for an item that needs
 * sign-in), asks the video
 * gateway (the item's video service URL) for its MICA document off the main thread, and hands the
 * item's data, or the error, back on the main thread.
 */
class UVPContentLoader(
    private val requestBuilder: RequestBuilder,
    private val authBridge: AuthBridge,
    private val contentItemDataCreator: ContentItemDataCreator = ContentItemDataCreator(),
    private val executor: Executor = Executors.newSingleThreadExecutor()
) {
    /**
     * Every fetch result, success or error, goes through this handler, so callbacks for fetched
     * items run on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun load(preparedContentItem: UvpPreparedContentItem, callback: LoadCallback) {
        // Items that need no sign-in skip the bridge; fetch returns Unit, so returning its call
        // ends load.
        if (!preparedContentItem.session.isAuthRequired) return fetch(preparedContentItem, callback)
        authBridge.requestAuthInfo(object : AuthBridge.RequestResults {
            override fun authInfoProvided(provider: AuthProvider, token: AuthToken) {
                // Stored on the item before fetch so it is on the item when the request is built.
                preparedContentItem.auth = UvpPreparedContentItem.Auth(provider, token)
                fetch(preparedContentItem, callback)
            }

            // Reported with the bridge's own error code on whichever thread the bridge answers on.
            override fun authInfoFailed(exception: Throwable, uiError: ErrorCode) {
                callback.onResults(ApiService.Error(PlayerException.make(uiError, exception, PropertyProvider.EMPTY)))
            }
        })
    }

    private fun fetch(preparedContentItem: UvpPreparedContentItem, callback: LoadCallback) {
        // Built before the task is queued, on the caller's thread.
        val request = requestBuilder.buildRequest(preparedContentItem)
        executor.execute {
            val result = try {
                val connection = URL(request.serviceUrl).openConnection() as HttpURLConnection
                // The user agent is kept URL-encoded and decoded here, so "%2F" becomes "/" and
                // "+" becomes a space.
                connection.setRequestProperty("User-Agent", URLDecoder.decode(request.userAgent, "UTF-8"))
                val body = try {
                    // Reading the status performs the request; any status but 200 throws, and the
                    // catch below turns it into a general error.
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                        throw IllegalStateException("Video gateway answered ${connection.responseCode} for ${request.mgid}")
                    }
                    connection.inputStream.bufferedReader().use { it.readText() }
                } finally {
                    connection.disconnect()
                }
                val contentItem = JSON.decodeFromString(ContentItem.serializer(), body)
                ApiService.Success(UvpData(preparedContentItem, contentItemDataCreator.create(contentItem, preparedContentItem)))
            } catch (e: Exception) {
                ApiService.Error(PlayerException.make(ErrorCode.GENERAL_ERROR, e, PropertyProvider.EMPTY))
            }
            mainHandler.post { callback.onResults(result) }
        }
    }

    private companion object {
        /**
         * With ignoreUnknownKeys set, fields in the gateway's JSON that ContentItem does not
         * declare are skipped instead of failing the decode.
         */
        val JSON = Json { ignoreUnknownKeys = true }
    }
}

/** The loader of a player context's items. */
internal fun getContentLoader(uvpContext: UvpPlayerContext): UVPContentLoader =
    UVPContentLoader(
        RequestBuilder(uvpContext.configuration, uvpContext.advertisingIdProvider, uvpContext.ccpaOptionProvider),
        uvpContext.authBridge
    )
