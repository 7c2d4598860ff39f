/*
 * Builds the IMA ad configuration from the FreeWheel parameters. Each parameter value has its
 * {token} placeholders filled from values held by the prepared item, and any placeholders still
 * left are stripped, each affected entry being reported as a nonfatal ad error. Amazon slot
 * parameters are then merged in, and the TSLA entry is checked to be an integer. Tokens the item
 * cannot supply never fail the build: they are only reported.
 */
package com.melvezo.android.player.loader

import com.melvezo.android.player.content.UvpPreparedContentItem
import com.quadafen.android.player.utils.adapters.Ima
import com.quadafen.util.ErrorCode
import com.quadafen.util.PlayerException
import com.quadafen.util.PropertyProvider
import tech.priralin.videogateway.common.mica.ImaSdk

private const val SSUS = "ssus"
private const val AUTH_REQUIRE = "authrequired"
private const val MVPD = "mvpdname"
private const val LAT = "vmnlat"
private const val PREVIOUS_UUID = "previousuuid"
private const val PLAY_ID = "playid"
private const val CCPA_PRIVACY_STRING = "ccpaprivacystring"
const val TSLA_KEY = "imafw_tsla"

class ImaCreator {

    /**
     * The lazy match stops at the first closing brace, so "{a}x{b}" counts as two separate tokens
     * and not one span.
     */
    val regex = "\\{(.*?)\\}".toRegex()

    fun create(imaSdk: ImaSdk, preparedContentItem: UvpPreparedContentItem): Ima {
        val (paramsToBeEncoded, amazonSlots) = preparedContentItem.buildTokenReplacements()

        val reportMissingToken = reportInvalidTokenFor(preparedContentItem)

        // replaceTokens fills only the first known token found per value: "{ssus}_{playid}"
        // becomes "<ssus>_{playid}", and cleanToken then strips "{playid}" and reports it.
        val imafwParams = imaSdk.freewheelParameters.mapValues { (_, value) ->
            value.replaceTokens(
                paramsToBeEncoded
            )
        }
        val cleanToken = cleanToken(reportMissingToken)
        // Amazon slots are added after cleaning, so they are never token-replaced or stripped, and
        // they win over a FreeWheel parameter with the same key.
        val sanitizedParams = imafwParams.mapValues(cleanToken)

        // Get a Map with all the tokens replaced
        val cleanAdTag = sanitizedParams + amazonSlots

        // A missing or non-integer TSLA value only reports a nonfatal error; the result is
        // discarded and the Ima is still returned.
        cleanAdTag[TSLA_KEY].validateTSLA(preparedContentItem)

        return Ima(imaSdk.cmsid, imaSdk.vid, imaSdk.authtoken, cleanAdTag)
    }

    // Strips tokens that were left unreplaced, reporting each affected entry through block
    private fun cleanToken(block: (Map.Entry<String, String>) -> Unit): (Map.Entry<String, String>) -> String =
        { entry ->
            if (regex.containsMatchIn(entry.value)) {
                // The report comes before stripping, so the message shows the unreplaced value.
                block(entry)
                entry.value.replace(regex, "")
            } else {
                entry.value
            }
        }

    private fun reportInvalidTokenFor(preparedContentItem: UvpPreparedContentItem): (Map.Entry<String, String>) -> Unit =
        { entry ->
            val errorMessage = "Unknown token found for ${entry.key} with value = ${entry.value}"
            val error = createException(errorMessage)
            preparedContentItem.reportErrorMilestone(error)
        }

    /**
     * This uses plain NONFATAL, unlike token errors, which keep the default NONFATAL_AD level.
     */
    private fun String.reportMissingField(preparedContentItem: UvpPreparedContentItem) {
        preparedContentItem.reportErrorMilestone(
            createException("Field $this is missing or invalid", level = PlayerException.Level.NONFATAL)
        )
    }

    private fun String?.validateTSLA(preparedContentItem: UvpPreparedContentItem) =
        this?.toIntOrNull() ?: TSLA_KEY.reportMissingField(preparedContentItem)

    private fun createException(
        message: String,
        errorCode: ErrorCode = ErrorCode.AD_CONFIG_ERROR,
        level: PlayerException.Level = PlayerException.Level.NONFATAL_AD
    ): PlayerException {
        // The level is set after make, overriding whatever level make assigns.
        return PlayerException
            .make(errorCode, Exception(message), PropertyProvider.EMPTY)
            .apply { this.level = level }
    }

    private fun UvpPreparedContentItem.buildTokenReplacements(): Pair<Map<String, String>, Map<String, String>> {
        // With no previous content, the previousuuid token is replaced by an empty string.
        val previousUUID = previousContent?.contentIdentifier ?: ""
        val playId = instanceId.toString()
        val authRequire = (if (session.isAuthRequired) "true" else "false")
        val ssus = appInstanceId.toString()
        // Limited ad tracking is "1" when no advertising id is set and "0" otherwise.
        val lat = (if (advertId.isNullOrEmpty()) "1" else "0")

        val tokenReplacements = mutableMapOf(
            SSUS to ssus,
            AUTH_REQUIRE to authRequire,
            MVPD to auth.mvpdProvider.id,
            LAT to lat,
            PREVIOUS_UUID to previousUUID,
            PLAY_ID to playId,
            CCPA_PRIVACY_STRING to ccpaOption
        )

        val tokenReplacementsFromAMS = LinkedHashMap<String, String>()
        // Request parameters override base tokens with the same key, and later entries override
        // earlier ones; Amazon slots go to a separate map.
        requestParameters.forEach {
            tokenReplacements.putAll(it.values.paramsToBeEncoded)
            tokenReplacementsFromAMS.putAll(it.values.amazonSlots)
        }
        return tokenReplacements to tokenReplacementsFromAMS
    }
}

/**
 * Replace token values present in an [Ima] adTag.
 *
 * The Ima adTag is composed of tokens that should be replaced with certain values.
 * This function replaces only one token from a list of available candidates.
 * Tokens are represented by { and } characters.
 */
internal fun String.replaceTokens(replacements: Map<String, String>): String =
    also {
        // Replacement stops at the first key whose token occurs; since also is inline, the return
        // exits replaceTokens, and a string with no known token is returned as it is.
        for ((key, value) in replacements) {
            val tokenKey = "{$key}"
            if (it.contains(tokenKey)) {
                return it.replace(tokenKey, value)
            }
        }
    }
