package com.ralleria.android.neutron.commons.reporting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The names under which the sign-in screen reports its forgot-password and submit buttons. */
@Parcelize
data class SignInReportingValuesConfig(
    val forgotPasswordButtonId: String,
    val submitButtonId: String
) : Parcelable
