package com.ralleria.android.neutron.auth.ui.internal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

/** Shows the sign-in flow's screens in [AuthUiActivity]. */
class AuthFlowNavigationController @Inject constructor(private val activity: FragmentActivity) {

    fun showInitialScreen(argument: AuthUiArgument) {
        val fragment = screenFragment(argument) ?: return activity.finish()
        show(fragment)
    }

    private fun screenFragment(argument: AuthUiArgument): Fragment? = when (argument.screen) {
        AuthScreen.ROADBLOCK, AuthScreen.PICKER, AuthScreen.WINBACK -> null
    }

    private fun show(fragment: Fragment) {
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment)
            .commit()
    }
}
