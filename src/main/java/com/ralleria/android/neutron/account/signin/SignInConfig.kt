package com.ralleria.android.neutron.account.signin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the sign-in screen offers besides the form: its close button, the sign-up link, the skip button. */
@Parcelize
data class SignInConfig(
    val showCloseButton: Boolean,
    val showSignUpLink: Boolean,
    val showSkipButton: Boolean
) : Parcelable
