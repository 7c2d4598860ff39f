package com.ralleria.android.neutron.modulesapi.auth.ui

import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn

/** Backs the toast shown after a sign-in: told of each completed sign-in, it sets the toast's text. */
abstract class SuccessfulAuthMessageViewModel : ViewModel() {
    abstract fun onSuccessfulSignInReceived(successfulSignIn: SuccessfulSignIn)
}
