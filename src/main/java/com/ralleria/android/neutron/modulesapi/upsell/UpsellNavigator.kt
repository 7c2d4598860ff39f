package com.ralleria.android.neutron.modulesapi.upsell

/**
 * Opens the upsell for content that needs a subscription.
 */
interface UpsellNavigator {
    fun navigate(upsellArguments: UpsellArguments)
}
