/*
 * Maps the edit-profile view model's navigation events onto the fragment's nav controller: leaving
 * pops the back stack, and a delete request opens the delete destination with the profile's id.
 */
package com.sybenia.android.neutron.profiles.ui.internal.edit

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.sybenia.android.neutron.account.profiles.edit.EditProfileNavDirection
import com.sybenia.android.neutron.account.profiles.edit.EditProfileViewModel
import com.sybenia.android.neutron.profiles.ui.R
import com.sybenia.android.neutron.profiles.ui.internal.delete.DeleteProfileArgument
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import javax.inject.Inject

/** Follows the edit-profile screen's directions: back to the picker, or on to deleting the profile. */
internal class EditProfileNavigationController @Inject constructor(private val fragment: Fragment) {
    fun observeViewModel(viewModel: EditProfileViewModel) {
        viewModel.navEvent.observe(fragment) { direction ->
            when (direction) {
                // Popping returns to whichever destination opened the edit screen; the delete
                // branch below packs the profile id into a saved-state bundle as the
                // R.id.to_delete action's argument.
                EditProfileNavDirection.PreviousScreen -> fragment.findNavController().popBackStack()
                is EditProfileNavDirection.DeleteProfile ->
                    fragment.findNavController().navigate(R.id.to_delete, DeleteProfileArgument(direction.profileId).toSavedStateBundle())
                null -> Unit
            }
        }
    }
}
