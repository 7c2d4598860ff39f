package com.ralleria.android.neutron.modulesapi.home

import android.content.Intent
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn

/** Opens the home screen in place of the current one, telling it of a sign-in that just happened. */
interface HomeScreenNavigator {
    fun showHomeScreen(successfulSignIn: SuccessfulSignIn? = null)

    fun createHomeScreenIntent(successfulSignIn: SuccessfulSignIn? = null): Intent
}
