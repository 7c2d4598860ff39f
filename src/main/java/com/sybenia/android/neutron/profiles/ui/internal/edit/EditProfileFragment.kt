/*
 * Hosts the edit-profile screen. On inflation it binds EditProfileViewModel and an error dialog
 * config into the layout, has the navigation controller observe the view model, starts page-view
 * reporting and registers a back-press callback. When the view is destroyed, it hides the keyboard
 * first. Hilt fills the injected fields before inflateBinding or onDestroyView use them.
 */
package com.sybenia.android.neutron.profiles.ui.internal.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.account.profiles.edit.EditProfileViewModel
import com.sybenia.android.neutron.account.profiles.edit.reporting.EditProfilePageViewViewModel
import com.sybenia.android.neutron.profiles.ui.databinding.ProfilesEditFragmentBinding
import com.sybenia.android.neutron.profiles.ui.internal.common.ErrorDialogUiConfigFactory
import com.sybenia.shared.android.ui.keyboard.KeyboardManager
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.commons.ui.BindingFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BindingFragment::class)
internal class EditProfileFragment : Hilt_EditProfileFragment() {
    /**
     * The companion pairs EditProfileArgument with this fragment's constructor through
     * FragmentCreator.
     */
    companion object : FragmentCreator<EditProfileArgument>(::EditProfileFragment)


    @Inject
    lateinit var editProfileNavigationController: EditProfileNavigationController

    @Inject
    lateinit var errorDialogUiConfigFactory: ErrorDialogUiConfigFactory

    private val viewModel by viewModels<EditProfileViewModel>()

    @Inject
    lateinit var keyboardManager: KeyboardManager

    private val pageViewViewModel by viewModels<EditProfilePageViewViewModel>()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ViewDataBinding {
        return ProfilesEditFragmentBinding.inflate(inflater, container, false).apply {
            editProfileViewModel = viewModel
            errorDialogUiConfig = errorDialogUiConfigFactory.create()
            editProfileNavigationController.observeViewModel(viewModel)
            pageViewViewModel.listenForPageView(this@EditProfileFragment)
            handleBackPressed()
        }
    }

    override fun onDestroyView() {
        // The keyboard is hidden before super.onDestroyView() while the view still exists. If
        // there is no view, the step is skipped.
        view?.let { keyboardManager.hideKeyboard(it) }
        super.onDestroyView()
    }

    private fun handleBackPressed() {
        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
            // Turning the callback off stops onBackPressed from calling this block again in a loop
            // and passes the press to the next handler. Later presses skip the view model.
            isEnabled = false
            requireActivity().onBackPressed()
        }
    }
}
