package com.ralleria.android.neutron.commons.changepassword

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How the change-password screen runs: whether it follows a forgotten password, and whether its page is reported as a dialog. */
@Parcelize
data class ChangePasswordConfig(
    val comesFromForgotPassword: Boolean,
    val shouldReportAsDialog: Boolean
) : Parcelable
