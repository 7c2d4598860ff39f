package com.ralleria.android.neutron.settings.grownups.commons.internal.provider

/** What the provider section's action button does for the current access method. */
enum class ProviderAction {
    MANAGE_SUBSCRIPTIONS,
    CHANGE_PROVIDER,
    DROP_ACCESS
}
