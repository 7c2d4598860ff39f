/*
 * Sends the user to the home screen from the injected activity by building an intent that carries
 * the optional sign-in result as a screen argument, starting it, and then finishing the current
 * activity.
 */
package com.sybenia.android.neutron.main.internal.navigator

import android.app.Activity
import android.content.Intent
import com.sybenia.android.neutron.main.internal.HomeScreenArgument
import com.sybenia.android.neutron.main.internal.MainActivity
import com.ralleria.android.neutron.commons.utils.ScreenOrientationIntentFactory
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.home.HomeScreenNavigator
import javax.inject.Inject

class HomeScreenNavigatorImpl @Inject constructor(
    private val activity: Activity,
    private val intentFactory: ScreenOrientationIntentFactory
) : HomeScreenNavigator {

    override fun showHomeScreen(successfulSignIn: SuccessfulSignIn?) {
        activity.startActivity(createHomeScreenIntent(successfulSignIn))
        activity.finish()
    }

    override fun createHomeScreenIntent(successfulSignIn: SuccessfulSignIn?): Intent {
        // The clear-top flag closes any activities stacked above an existing MainActivity in the
        // task, rather than adding another copy on top.
        return intentFactory.create(
            HomeScreenArgument(successfulSignIn),
            activity,
            MainActivity.Companion
        ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}
