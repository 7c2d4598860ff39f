package com.ralleria.android.neutron.auth.ui.internal.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigator
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigatorFactory
import javax.inject.Inject

/** Builds the sign-in navigator of an activity or a fragment, which starts the sign-in screens from it. */
class AuthUiNavigatorFactoryImpl @Inject constructor() : AuthUiNavigatorFactory {

    override fun create(activity: FragmentActivity): AuthUiNavigator =
        AuthUiNavigatorImpl({ activity }, activity::startActivity)

    override fun create(fragment: Fragment): AuthUiNavigator =
        AuthUiNavigatorImpl(fragment::requireContext) { fragment.startActivity(it) }
}
