package com.ralleria.android.neutron.settings.grownups.commons.internal.provider

/** The provider that settings shows: its name, logo, store product and the action it offers. */
data class SettingsAuthModel(
    val providerTitle: String,
    val providerAction: ProviderAction?,
    val providerLogoUrl: String?,
    val providerProductId: String?
)
