package com.ralleria.android.neutron.auth.ui.internal.picker

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import kotlinx.parcelize.Parcelize

/** What [AuthPickerFragment] opens with: what to do once the user has signed in or subscribed, and a provider whose sign-in it starts. */
@Parcelize
data class AuthPickerArgument(val postAuthorisationStep: PostAuthorisationStep, val mvpdCode: String? = null) : Parcelable

/** After a sign-in or a subscription: go on to the deep link's content when there is one, else back to where the user was. */
@Parcelize
data class PostAuthorisationStep(val deeplinkData: DeeplinkData? = null) : Parcelable
