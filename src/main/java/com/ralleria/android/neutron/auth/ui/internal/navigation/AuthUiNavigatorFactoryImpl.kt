package com.ralleria.android.neutron.auth.ui.internal.navigation

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigator
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigatorFactory
import javax.inject.Inject

/**
 * Builds the sign-in navigator of an activity or a fragment, which starts the sign-in screens from it; a fragment
 * that takes activity results gets the sign-in back as one.
 */
class AuthUiNavigatorFactoryImpl @Inject constructor() : AuthUiNavigatorFactory {

    override fun create(activity: FragmentActivity): AuthUiNavigator =
        AuthUiNavigatorImpl({ activity }, activity::startActivity)

    /** A fragment takes results only through a launcher registered before it starts; one made later just starts the screens. */
    override fun create(fragment: Fragment): AuthUiNavigator {
        val launch: (Intent) -> Unit =
            if (fragment.lifecycle.currentState < Lifecycle.State.STARTED) AndroidUiComponent.create(fragment)::launchActivity
            else fragment::startActivity
        return AuthUiNavigatorImpl(fragment::requireContext, launch)
    }
}
