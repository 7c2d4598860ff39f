package com.ralleria.android.neutron.commons.signup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The values that a sign-up screen's reports carry: the id of its submit button. */
@Parcelize
data class SignUpReportingValuesConfig(val submitButtonId: String) : Parcelable
