package com.ralleria.android.neutron.commons.reporting

/** A screen argument that carries its [SignInReportingValuesConfig]. */
interface SignInReportingValuesConfigHolder {
    val signInReportingValuesConfig: SignInReportingValuesConfig
}
