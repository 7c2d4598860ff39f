/*
 * Parcelable argument for the premium sign-up screen. It carries reporting page names, the
 * register button's reporting label and an optional deeplink through the holder interfaces it
 * implements. Every field has a default, so callers usually need to set only deeplinkData.
 */
package com.ralleria.android.neutron.commons.accountpremium

import android.os.Parcelable
import com.ralleria.android.neutron.commons.signup.SignUpReportingValuesConfig
import com.ralleria.android.neutron.commons.signup.SignUpReportingValuesConfigHolder
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDataHolder
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfigHolder
import kotlinx.parcelize.Parcelize

@Parcelize
data class PremiumSignUpArgument(
    override val reportingPageConfig: ReportingPageConfig = ReportingPageConfig(
        "Account Create Screen",
        "Subscription Funnel",
        "Account Create Success"
    ),
    override val signUpReportingValuesConfig: SignUpReportingValuesConfig = SignUpReportingValuesConfig(
        "Register Button"
    ),
    override val deeplinkData: DeeplinkData? = null
) : DeeplinkDataHolder, ReportingPageConfigHolder, SignUpReportingValuesConfigHolder, Parcelable
