/*
 * Moves between the main and legal screens by replacing the current fragment through the
 * activity's FragmentManager. Each call creates a new fragment instance.
 */
package com.ralleria.android.neutron.bala.ui.internal

import androidx.fragment.app.FragmentManager
import com.sybenia.shared.android.ktx.replaceFragment
import com.ralleria.android.neutron.bala.ui.internal.fullscreen.legal.BalaLegalArgument
import com.ralleria.android.neutron.bala.ui.internal.fullscreen.legal.BalaLegalFragment
import com.ralleria.android.neutron.bala.ui.internal.fullscreen.main.BalaMainFragment
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.utils.newInstance
import javax.inject.Inject

class BalaFragmentNavigator @Inject constructor(
    @WithActivity private val fragmentManager: FragmentManager
) {

    fun showBala() {
        fragmentManager.replaceFragment(
            newInstance(BalaMainFragment)
        )
    }

    /**
     * legalScreenMode reaches the fragment through BalaLegalArgument. Its negation is passed as
     * replaceFragment's second argument, so true there means the screen was opened outside legal
     * screen mode.
     */
    fun showLegal(legalScreenMode: Boolean) {
        fragmentManager.replaceFragment(
            newInstance(BalaLegalFragment, BalaLegalArgument(legalScreenMode)),
            !legalScreenMode
        )
    }
}
