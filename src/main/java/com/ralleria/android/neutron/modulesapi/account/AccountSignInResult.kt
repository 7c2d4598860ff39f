package com.ralleria.android.neutron.modulesapi.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The sign-in result that the account screens hand back, as an intent extra, to the screen that opened them. */
@Parcelize
class AccountSignInResult : Parcelable
