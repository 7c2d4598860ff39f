package com.ralleria.android.neutron.foss.ui.internal

import androidx.fragment.app.FragmentManager
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.modulesapi.foss.FossNavigator
import com.sybenia.shared.android.ktx.replaceFragment
import javax.inject.Inject

/** Shows the list of open-source licences over the current screen; back returns to it. */
class FossNavigatorImpl @Inject constructor(
    @WithActivity private val fragmentManager: FragmentManager
) : FossNavigator {

    override fun showLicenses() {
        fragmentManager.replaceFragment(newInstance(LicensesMenuFragment), true)
    }
}
