/*
 * Pops the activity's fragment back stack each time the reset-password view model fires its back
 * event.
 */
package com.ralleria.android.neutron.account.internal.resetpassword

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralleria.android.neutron.account.resetpassword.ResetPasswordViewModel
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.sybenia.shared.livedata.observeEmptyEvent
import javax.inject.Inject

/** Leaves the reset-password screen, which its creator puts on the activity's back stack. */
class ResetPasswordNavigationController @Inject constructor(
    private val fragment: Fragment,
    @WithActivity private val fragmentManager: FragmentManager
) {
    fun observeNavigationEvents(viewModel: ResetPasswordViewModel) {
        // The manager is the one injected with the WithActivity qualifier, so the pop acts on that
        // manager's back stack, not on the fragment's child manager.
        fragment.observeEmptyEvent(viewModel.backEvent) { fragmentManager.popBackStack() }
    }
}
