package com.ralleria.android.neutron.modulesapi.bala

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Builds the BALA navigators for the activity or fragment manager at hand.
 */
interface BalaNavigatorFactory {
    fun createFullscreenNavigator(activity: FragmentActivity): BalaFullScreenNavigator
    fun createDialogNavigator(fragmentManager: FragmentManager): BalaDialogNavigator
}
