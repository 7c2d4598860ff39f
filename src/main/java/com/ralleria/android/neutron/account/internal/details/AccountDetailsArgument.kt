package com.ralleria.android.neutron.account.internal.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the account details screen is opened with: the title of the TV provider the device is signed in with, if any. */
@Parcelize
data class AccountDetailsArgument(val providerTitle: String?) : Parcelable
