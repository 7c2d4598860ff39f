package com.ralleria.android.neutron.modulesapi.common

import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn

/** A screen that wants to hear of a sign-in completed over it. */
interface SignInStatusObserver {
    fun onSuccessfulSignIn(successfulSignIn: SuccessfulSignIn)
}
