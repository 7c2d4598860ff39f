/*
 * Wraps a deeplink as DeeplinkData: a string first becomes an ACTION_VIEW intent, then any
 * intent's data URI is percent-decoded once and reparsed before wrapping.
 */
package com.ralleria.android.neutron.core.splash.init

import android.content.Intent
import android.net.Uri
import com.sybenia.shared.android.util.intent.IntentFactory
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import javax.inject.Inject

class DeeplinkDataFactory @Inject constructor(
    private val intentFactory: IntentFactory
) {

    fun create(deepLink: String): DeeplinkData =
        create(intentFactory.create(Intent.ACTION_VIEW, Uri.parse(deepLink)))

    fun create(intent: Intent): DeeplinkData =
        intent.apply {
            // Mutates the passed intent in place; a null data URI stays null.
            data = data?.let {
                decodeDeeplinkData(it.toString())
            }
        }.let(::DeeplinkData)

    private fun decodeDeeplinkData(deeplinkDataUri: String): Uri =
        deeplinkDataUri.let(Uri::decode).let(Uri::parse)
}
