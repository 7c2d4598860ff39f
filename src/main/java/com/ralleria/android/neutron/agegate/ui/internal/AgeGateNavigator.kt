package com.ralleria.android.neutron.agegate.ui.internal

import androidx.fragment.app.FragmentManager

/** Shows the age gate screen in [fragmentManager]; one at a time. */
internal class AgeGateNavigator(private val fragmentManager: FragmentManager) {

    fun showAgeGate() {
        fragmentManager.executePendingTransactions()
        if (fragmentManager.findFragmentByTag(AgeGateFragment.TAG) == null) {
            AgeGateFragment().show(fragmentManager, AgeGateFragment.TAG)
        }
    }
}
