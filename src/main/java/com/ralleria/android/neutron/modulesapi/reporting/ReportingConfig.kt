package com.ralleria.android.neutron.modulesapi.reporting

/**
 * The flavor's reporting part of the configuration: the brand that reports and user agents name.
 */
interface ReportingConfig {
    val brand: String
}
