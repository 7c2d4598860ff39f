package com.ralleria.android.neutron.auth.ui.internal

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import kotlinx.parcelize.Parcelize

/** What [AuthUiActivity] opens with: the first sign-in screen, the deep link to go on to, a provider to sign in with. */
@Parcelize
data class AuthUiArgument(
    val screen: AuthScreen,
    val deeplinkData: DeeplinkData? = null,
    val mvpdCode: String? = null
) : Parcelable

/** The first screen of the sign-in flow. */
enum class AuthScreen { ROADBLOCK, PICKER, WINBACK }
