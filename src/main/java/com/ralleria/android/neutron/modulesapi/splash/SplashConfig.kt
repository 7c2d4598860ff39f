package com.ralleria.android.neutron.modulesapi.splash

/**
 * The flavor's splash settings: whether the GDPR consent is shown from the splash.
 */
data class SplashConfig(
    val displayGdpr: Boolean
)
