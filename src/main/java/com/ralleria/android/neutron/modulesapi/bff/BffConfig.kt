package com.ralleria.android.neutron.modulesapi.bff

/**
 * The flavor's backend-for-frontend settings.
 */
interface BffConfig
