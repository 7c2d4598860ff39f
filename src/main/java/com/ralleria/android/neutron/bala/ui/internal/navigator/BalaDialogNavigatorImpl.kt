/*
 * Adds the BALA notice over the activity's content under a fixed tag, removes it by that tag, and
 * opens the legal fragment in place of the current screen.
 */
package com.ralleria.android.neutron.bala.ui.internal.navigator

import androidx.fragment.app.FragmentManager
import com.ralleria.android.neutron.bala.ui.internal.fullscreen.legal.BalaLegalArgument
import com.ralleria.android.neutron.bala.ui.internal.fullscreen.legal.BalaLegalFragment
import com.ralleria.android.neutron.bala.ui.internal.frame.BalaFrameFragment
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.modulesapi.bala.BalaDialogNavigator
import com.sybenia.shared.android.ktx.replaceFragment

/**
 * Shows BALA as a notice over the screen of [fragmentManager], and its legal documents in place of
 * that screen.
 */
internal class BalaDialogNavigatorImpl(
    private val fragmentManager: FragmentManager
) : BalaDialogNavigator {

    override fun showBala() {
        // The tag lookup means a second call while a notice is present adds nothing.
        if (fragmentManager.findFragmentByTag(TAG) == null) {
            // Adding to android.R.id.content places the notice over the whole activity content
            // instead of replacing it.
            fragmentManager.beginTransaction()
                .add(android.R.id.content, newInstance(BalaFrameFragment), TAG)
                .commit()
        }
    }

    override fun closeBala() {
        // When no fragment carries the tag, nothing is committed.
        fragmentManager.findFragmentByTag(TAG)?.let {
            fragmentManager.beginTransaction().remove(it).commit()
        }
    }

    override fun showLegal() {
        // The legal fragment is built with BalaLegalArgument(true) and handed to the shared
        // replaceFragment helper.
        fragmentManager.replaceFragment(newInstance(BalaLegalFragment, BalaLegalArgument(true)), true)
    }

    private companion object {
        const val TAG = "BalaFrameFragment"
    }
}
