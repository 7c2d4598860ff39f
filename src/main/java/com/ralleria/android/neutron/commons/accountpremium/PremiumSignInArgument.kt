/*
 * Parcelable argument for the premium sign-in screen. It carries the sign-in configuration, the
 * reporting page names, the button labels used for reporting and an optional deeplink, and exposes
 * each one through the holder interface it implements. Because every field has a default, a
 * no-argument instance gives the standard premium sign-in setup.
 */
package com.ralleria.android.neutron.commons.accountpremium

import android.os.Parcelable
import com.ralleria.android.neutron.account.signin.SignInConfig
import com.ralleria.android.neutron.account.signin.SignInConfigHolder
import com.ralleria.android.neutron.commons.reporting.SignInReportingValuesConfig
import com.ralleria.android.neutron.commons.reporting.SignInReportingValuesConfigHolder
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDataHolder
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfigHolder
import kotlinx.parcelize.Parcelize

@Parcelize
data class PremiumSignInArgument(
    override val signInConfig: SignInConfig = SignInConfig(
        true,
        false,
        false
    ),
    override val reportingPageConfig: ReportingPageConfig = ReportingPageConfig(
        "Account Sign In Screen",
        "Sign In",
        "Account Sign In Success"
    ),
    override val signInReportingValuesConfig: SignInReportingValuesConfig = SignInReportingValuesConfig(
        "Forgot Password Button",
        "Submit Button"
    ),
    override val deeplinkData: DeeplinkData? = null
) : SignInConfigHolder, ReportingPageConfigHolder, SignInReportingValuesConfigHolder,
    DeeplinkDataHolder, Parcelable
