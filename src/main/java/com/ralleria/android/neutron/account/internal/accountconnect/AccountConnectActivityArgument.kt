package com.ralleria.android.neutron.account.internal.accountconnect

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import kotlinx.parcelize.Parcelize

/** The account connection flow's argument: where the app goes on to once the flow ends. */
@Parcelize
data class AccountConnectActivityArgument(val deepLinkData: DeeplinkData?) : Parcelable
