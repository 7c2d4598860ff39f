/*
 * Carries a change-email config and a reporting-page config across Android component boundaries as
 * a Parcelable. The defaults describe an email_change settings screen that reports as a dialog,
 * with the premium flow on and hasForgotPassword false. writeToParcel writes the two configs in a
 * fixed order and Creator reads them back in that same order, so the two methods must change
 * together.
 */
package com.ralleria.android.neutron.account.commons.argument

import android.os.Parcel
import android.os.Parcelable
import com.ralleria.android.neutron.commons.changeemail.ChangeEmailConfig
import com.ralleria.android.neutron.commons.changeemail.ChangeEmailConfigHolder
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfigHolder

class ChangeEmailArgument(
    override val changeEmailConfig: ChangeEmailConfig = ChangeEmailConfig(
        hasForgotPassword = false,
        shouldReportAsDialog = true,
        isPremiumEdenFlowEnabled = true
    ),
    override val reportingPageConfig: ReportingPageConfig = ReportingPageConfig(
        pageName = "email_change",
        pageType = "settings-screen",
    ),
) : ChangeEmailConfigHolder, ReportingPageConfigHolder, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order (email config first, then page config) must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(changeEmailConfig, flags)
        dest.writeParcelable(reportingPageConfig, flags)
    }

    class Creator : Parcelable.Creator<ChangeEmailArgument> {
        /**
         * writeToParcel always writes both fields, so the !! here only throws on a parcel that
         * lacks either value.
         */
        override fun createFromParcel(source: Parcel): ChangeEmailArgument{
            return ChangeEmailArgument(
                changeEmailConfig = source.readParcelable<ChangeEmailConfig>(ChangeEmailArgument::class.java.classLoader)!!,
                reportingPageConfig = source.readParcelable<ReportingPageConfig>(ChangeEmailArgument::class.java.classLoader)!!,
            )
        }

        override fun newArray(size: Int): Array<ChangeEmailArgument?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangeEmailArgument> = Creator()
    }
}
