package com.ralleria.android.neutron.modulesapi.legalsettings

/**
 * The flavor's legal settings.
 */
data class LegalConfig(
    val privacyConsentControlsEnabled: Boolean
)
