/*
 * Defines how a screen starts contacting support, and one way to do it: open a mail app addressed
 * to the support address in the app configuration, which is read from the holder when the flow
 * starts rather than at construction.
 */
package com.ralleria.android.neutron.braze.internal

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.model.AppConfiguration
import javax.inject.Inject

/** Starts contacting the service's customer support. */
internal interface SupportNavigationController {
    fun startContactSupportFlow(activity: FragmentActivity)
}

/** Contacts support by e-mail, to the address the app configuration names. */
internal class EmailSupportNavigationController @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) : SupportNavigationController {
    override fun startContactSupportFlow(activity: FragmentActivity) {
        val address = appConfigurationHolder.get().customerSupportEmail
        // ACTION_SENDTO with a mailto: URI offers only apps that handle e-mail; startActivity
        // throws ActivityNotFoundException when no such app is installed.
        activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address")))
    }
}
