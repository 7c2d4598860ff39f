/*
 * Pops the fragment's navigation back stack whenever the create-profile view model asks to leave,
 * by observing that view model's navigation LiveData.
 */
package com.sybenia.android.neutron.profiles.ui.internal.create

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.sybenia.android.neutron.account.profiles.create.CreateProfileNavDirection
import com.sybenia.android.neutron.account.profiles.create.CreateProfileViewModel
import javax.inject.Inject

/** Follows the create-profile screen's directions: back to the screen it was opened from. */
internal class CreateProfileNavigationController @Inject constructor(private val fragment: Fragment) {
    fun observeViewModel(viewModel: CreateProfileViewModel) {
        // Observed with the fragment as owner, so directions arrive only while the fragment is
        // started.
        viewModel.navEvent.observe(fragment) { direction ->
            when (direction) {
                CreateProfileNavDirection.PreviousScreen -> fragment.findNavController().popBackStack()
                // A null value leads nowhere and is ignored.
                null -> Unit
            }
        }
    }
}
