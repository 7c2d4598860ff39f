/*
 * Turns the picker view model's navigation events into moves: a picked profile leaves for content
 * through the activity-scoped content navigation controller, using the arguments the profiles
 * activity was started with, while create and edit go through the fragment's nav graph. Events are
 * observed on the view lifecycle, so observeViewModel needs the fragment's view to exist.
 */
package com.sybenia.android.neutron.profiles.ui.internal.picker

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.sybenia.android.neutron.account.profiles.picker.ProfilesPickerNavDirection
import com.sybenia.android.neutron.account.profiles.picker.ProfilesPickerViewModel
import com.sybenia.android.neutron.profiles.ui.R
import com.sybenia.android.neutron.profiles.ui.internal.ProfilesActivity
import com.sybenia.android.neutron.profiles.ui.internal.edit.EditProfileArgument
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import javax.inject.Inject

/**
 * Follows the picker's directions: a picked profile goes on to the content that the profiles screen
 * was opened for; adding and editing a profile open their screens in the profiles graph.
 */
internal class ProfilesPickerNavigationController @Inject constructor(
    private val fragment: Fragment,
    @WithActivity private val contentNavigationController: ContentNavigationController,
) {
    fun observeViewModel(viewModel: ProfilesPickerViewModel) {
        // Observing on the view lifecycle owner drops the observer when the view is destroyed, so
        // a recreated view does not leave duplicate observers.
        viewModel.navEvent.observe(fragment.viewLifecycleOwner) { direction ->
            when (direction) {
                ProfilesPickerNavDirection.Content -> {
                    val argument = ProfilesActivity.getArgument(fragment.requireActivity())
                    contentNavigationController.navigateToContent(
                        argument.deepLinkData,
                        argument.successfulSignIn,
                        fromProfiles = true
                    )
                }
                // Create takes no argument; edit, below, passes the chosen profile id as a
                // saved-state bundle.
                ProfilesPickerNavDirection.CreateProfile -> fragment.findNavController().navigate(R.id.to_create)
                is ProfilesPickerNavDirection.EditProfile ->
                    fragment.findNavController().navigate(R.id.to_edit, EditProfileArgument(direction.profileId).toSavedStateBundle())
                null -> Unit
            }
        }
    }
}
