/*
 * Argument for the reset password screen that carries a reset password config and reporting page
 * names, and it can be parcelled.
 */
package com.ralleria.android.neutron.commons.restpassword

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfigHolder
import kotlinx.parcelize.Parcelize

@Parcelize
class ResetPasswordArgument(
    override val resetPasswordConfig: ResetPasswordConfig = ResetPasswordConfig(false),
    override val reportingPageConfig: ReportingPageConfig = ReportingPageConfig(
        pageName = "Account Reset Password Screen",
        pageType = "Subscription Funnel",
        successPageName = "Account Reset Password Success Screen"
    )
) : ResetPasswordConfigHolder, ReportingPageConfigHolder, Parcelable
