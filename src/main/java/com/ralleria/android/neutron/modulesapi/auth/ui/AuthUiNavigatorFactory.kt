package com.ralleria.android.neutron.modulesapi.auth.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Builds the [AuthUiNavigator] that navigates from an activity or a fragment. */
interface AuthUiNavigatorFactory {
    fun create(activity: FragmentActivity): AuthUiNavigator

    fun create(fragment: Fragment): AuthUiNavigator
}
