/*
 * Builds the ContentRequest for a prepared item. The video service URL is filled from the app
 * instance id, advertising id, MVPD id and auth flag, and the user agent is URL-encoded. Preparing
 * the URL also stores the advertising id, CCPA option and app instance id on the item, values that
 * ImaCreator reads later for its ad tokens.
 */
package com.melvezo.android.player.loader

import com.melvezo.android.player.api.AdvertisingIdProvider
import com.melvezo.android.player.api.CCPAOptionProvider
import com.melvezo.android.player.api.UVPConfig
import com.melvezo.android.player.content.UvpPreparedContentItem
import com.quadafen.android.player.model.VMNStreamType
import com.quadafen.util.URIPattern
import java.net.URLEncoder
import tech.priralin.videogateway.common.ContentRequest

class RequestBuilder(
    private val configuration: UVPConfig,
    private val advertisingIdProvider: AdvertisingIdProvider,
    private val ccpaOptionProvider: CCPAOptionProvider
) {

    fun buildRequest(preparedItem: UvpPreparedContentItem): ContentRequest = with(configuration) {
        val mgid = preparedItem.session.contentMgid.asString()
        val netsessionEpisodeId = preparedItem.session.appName
        val videoServiceURL = preparedItem.prepareVideoServiceUrl()
        val principalEnabled = principalEnabled
        val encodedUserAgent = userAgent.toUrlEncode()

        ContentRequest(
            mgid,
            netsessionEpisodeId,
            videoServiceURL,
            principalEnabled,
            encodedUserAgent
        )
    }

    /**
     * These assignments mutate the prepared item, so running buildRequest again refreshes them
     * from the providers.
     */
    private fun UvpPreparedContentItem.prepareVideoServiceUrl(): String {
        advertId = advertisingIdProvider.get()
        ccpaOption = ccpaOptionProvider.get()
        appInstanceId = configuration.appInstanceUserId
        return session.videoItem.run {
            val replacements = mutableMapOf(
                "ssus" to configuration.appInstanceUserId.toString(),
                "advertisingid" to advertisingIdProvider.get(),
                "tveprovider" to auth.mvpdProvider.id,
                "authrequired" to (session.isAuthRequired).toString()
            )
            /**
             * Appending proper tracking parameters for live item
             */
            if (streamType == VMNStreamType.LIVE) {
                requestParameters.forEach {
                    replacements.putAll(it.values.paramsToBeEncoded)
                }
            }

            val result =
                URIPattern.forString(videoServiceUrl).patternWithTokensReplacedFromMap(replacements)
            // Tokens not present in the replacement map are removed from the final URL.
            result.withRemainingTokensRemoved()
        }
    }

    /**
     * This uses form encoding, so a space becomes "+" and "a b/c" becomes "a+b%2Fc".
     */
    private fun String.toUrlEncode(): String = URLEncoder.encode(this, "UTF-8")
}
