/*
 * Contacts customer support with the e-mail address read from the app configuration, through the
 * bound CustomerSupport.
 */
package com.ralleria.android.neutron.customerservice.integrationapi

import android.app.Activity
import com.quadafen.playplex.domain.model.AppConfiguration
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import javax.inject.Inject

/** Contacts customer support at the address that the app configuration gives. */
class CustomerSupportController @Inject constructor(
    private val customerSupport: CustomerSupport,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) {
    fun contact(activity: Activity) {
        // The result callback is empty, so whether the contact succeeded is ignored.
        customerSupport.contact(activity, appConfigurationHolder.get().customerSupportEmail) { }
    }
}
