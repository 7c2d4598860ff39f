/*
 * Holds the change-password config and a reporting-page config as a Parcelable argument, so they
 * can be passed between Android components. By default it describes a password_change settings
 * screen that reports as a dialog and was not reached from forgot-password. The two fields are
 * flattened in a fixed order by writeToParcel and restored in that same order by Creator, so any
 * new field must be added to both methods at the same position.
 */
package com.ralleria.android.neutron.account.commons.argument

import android.os.Parcel
import android.os.Parcelable
import com.ralleria.android.neutron.commons.changepassword.ChangePasswordConfig
import com.ralleria.android.neutron.commons.changepassword.ChangePasswordConfigHolder
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfigHolder

class ChangePasswordArgument(
    override val changePasswordConfig: ChangePasswordConfig = ChangePasswordConfig(
        comesFromForgotPassword = false,
        shouldReportAsDialog = true,
    ),
    override val reportingPageConfig: ReportingPageConfig = ReportingPageConfig(
        pageName = "password_change",
        pageType = "settings-screen",
    ),
) : ChangePasswordConfigHolder, ReportingPageConfigHolder, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The password config goes first and the page config second, and createFromParcel reads them
     * back in exactly this sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(changePasswordConfig, flags)
        dest.writeParcelable(reportingPageConfig, flags)
    }

    class Creator : Parcelable.Creator<ChangePasswordArgument> {
        /**
         * Both reads use this class's class loader to find the config classes. The !! fails if the
         * parcel was not written by writeToParcel above.
         */
        override fun createFromParcel(source: Parcel): ChangePasswordArgument {
            return ChangePasswordArgument(
                changePasswordConfig = source.readParcelable<ChangePasswordConfig>(ChangePasswordArgument::class.java.classLoader)!!,
                reportingPageConfig = source.readParcelable<ReportingPageConfig>(ChangePasswordArgument::class.java.classLoader)!!,
            )
        }

        override fun newArray(size: Int): Array<ChangePasswordArgument?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangePasswordArgument> = Creator()
    }
}
