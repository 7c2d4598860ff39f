package com.ralleria.android.neutron.commons.restpassword

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the reset-password screen offers besides its form: a close button in place of the back arrow. */
@Parcelize
data class ResetPasswordConfig(
    val showCloseButton: Boolean
) : Parcelable
