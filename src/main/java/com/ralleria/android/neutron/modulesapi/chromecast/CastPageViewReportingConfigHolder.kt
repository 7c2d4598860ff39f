package com.ralleria.android.neutron.modulesapi.chromecast

/**
 * A screen argument that carries the page view a cast session started from it reports.
 */
interface CastPageViewReportingConfigHolder {
    val castPageViewReporting: CastPageViewReportingConfig
}
