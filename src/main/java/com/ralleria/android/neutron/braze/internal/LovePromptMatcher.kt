package com.ralleria.android.neutron.braze.internal

import android.net.Uri
import com.ralleria.android.neutron.commons.AppLocalConfig
import javax.inject.Inject

/**
 * Sorts the links of Braze's messages: the app's own scheme is the app's to route, with two hosts
 * for the "love the app?" prompt (contact support, rate the app); other links are Braze's.
 */
internal class LovePromptMatcher @Inject constructor(private val appLocalConfig: AppLocalConfig) {

    /** What a message link asks for. */
    sealed class Action {
        object AppHandled : Action()
        object ContactSupport : Action()
        object RateApp : Action()
        object None : Action()
    }

    fun match(uri: Uri?): Action = when {
        uri == null || !uri.scheme.equals(appLocalConfig.deepLinkBrandScheme, ignoreCase = true) -> Action.None
        uri.host == CONTACT_SUPPORT -> Action.ContactSupport
        uri.host == RATE_APP -> Action.RateApp
        else -> Action.AppHandled
    }

    private companion object {
        const val CONTACT_SUPPORT = "contactsupport"
        const val RATE_APP = "rateapp"
    }
}
