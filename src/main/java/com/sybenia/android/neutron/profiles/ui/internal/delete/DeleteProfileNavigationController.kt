package com.sybenia.android.neutron.profiles.ui.internal.delete

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.sybenia.android.neutron.account.profiles.delete.DeleteProfileNavDirection
import com.sybenia.android.neutron.account.profiles.delete.DeleteProfileViewModel
import javax.inject.Inject

/**
 * Follows the delete-profile screen's directions: back to the picker, whether the profile was deleted
 * or kept (the graph opens this screen in place of the profile's edit screen).
 */
internal class DeleteProfileNavigationController @Inject constructor(private val fragment: Fragment) {
    fun observeViewModel(viewModel: DeleteProfileViewModel) {
        viewModel.navEvent.observe(fragment) { direction ->
            when (direction) {
                DeleteProfileNavDirection.PreviousScreen -> fragment.findNavController().popBackStack()
                null -> Unit
            }
        }
    }
}
