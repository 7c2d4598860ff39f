package com.ralleria.android.neutron.modulesapi.core.reporting

/** A screen argument that carries its [ReportingPageConfig]. */
interface ReportingPageConfigHolder {
    val reportingPageConfig: ReportingPageConfig
}
