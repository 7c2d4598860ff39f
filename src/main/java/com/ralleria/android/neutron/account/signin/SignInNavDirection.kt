package com.ralleria.android.neutron.account.signin

import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo

/** Where the sign-in screen asks to go next. */
sealed class SignInNavDirection {
    object PreviousScreen : SignInNavDirection()

    object ForgotPasswordScreen : SignInNavDirection()

    object CreateAccountScreen : SignInNavDirection()

    /** Signed in; [authCheckInfo] tells whether the account may watch. */
    data class PostSignInScreen(val authCheckInfo: AuthCheckInfo) : SignInNavDirection()
}
