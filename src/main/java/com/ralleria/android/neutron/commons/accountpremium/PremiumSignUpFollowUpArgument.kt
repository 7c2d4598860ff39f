/*
 * Bundles the first name, optional profile id, optional deeplink and two reporting configs for the
 * premium sign-up follow-up screen into one Parcelable value that also satisfies three holder
 * interfaces.
 */
package com.ralleria.android.neutron.commons.accountpremium

import android.os.Parcel
import android.os.Parcelable
import com.ralleria.android.neutron.commons.signup.SignUpReportingValuesConfig
import com.ralleria.android.neutron.commons.signup.SignUpReportingValuesConfigHolder
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDataHolder
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfigHolder
import kotlinx.parcelize.Parcelize

@Parcelize
data class PremiumSignUpFollowUpArgument(
    val firstName: String,
    val profileId: String?,
    override val deeplinkData: DeeplinkData? = null,
    override val reportingPageConfig: ReportingPageConfig = ReportingPageConfig(
        "Account Create Step 2 Screen",
        "Subscription Funnel",
        "Account Create Step 2 Success"
    ),
    override val signUpReportingValuesConfig: SignUpReportingValuesConfig = SignUpReportingValuesConfig("Done Button")
) : DeeplinkDataHolder,
    ReportingPageConfigHolder, SignUpReportingValuesConfigHolder, Parcelable
