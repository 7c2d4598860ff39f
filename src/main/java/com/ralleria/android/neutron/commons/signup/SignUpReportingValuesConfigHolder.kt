package com.ralleria.android.neutron.commons.signup

/** A sign-up screen argument that carries its [SignUpReportingValuesConfig]. */
interface SignUpReportingValuesConfigHolder {
    val signUpReportingValuesConfig: SignUpReportingValuesConfig
}
