package com.ralleria.android.neutron.modulesapi.abtesting

/**
 * The flavor's A/B testing part of the configuration.
 */
interface AbTestingConfig
