package com.sybenia.android.neutron.profiles.ui.internal

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import kotlinx.parcelize.Parcelize

/** What the profiles screen goes on to once a profile is picked, and the sign-in that led to it. */
@Parcelize
data class ProfilesArgument(val deepLinkData: DeeplinkData?, val successfulSignIn: SuccessfulSignIn?) : Parcelable
