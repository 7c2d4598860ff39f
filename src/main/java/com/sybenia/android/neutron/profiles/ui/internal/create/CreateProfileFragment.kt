/*
 * Runs the create-profile screen. It inflates a data-bound layout and binds it to
 * CreateProfileViewModel and an error dialog config. It hands navigation to
 * CreateProfileNavigationController and page-view reporting to a second view model. Back presses
 * notify the view model and then pass to the activity. The keyboard is hidden when the view is
 * destroyed.
 */
package com.sybenia.android.neutron.profiles.ui.internal.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.account.profiles.create.CreateProfileViewModel
import com.sybenia.android.neutron.account.profiles.create.reporting.CreateProfilePageViewViewModel
import com.sybenia.android.neutron.profiles.ui.databinding.ProfilesCreateFragmentBinding
import com.sybenia.android.neutron.profiles.ui.internal.common.ErrorDialogUiConfigFactory
import com.sybenia.shared.android.ui.keyboard.KeyboardManager
import com.ralleria.android.neutron.commons.ui.BindingFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BindingFragment::class)
internal class CreateProfileFragment : Hilt_CreateProfileFragment() {
    @Inject
    lateinit var createProfileNavigationController: CreateProfileNavigationController

    @Inject
    lateinit var errorDialogUiConfigFactory: ErrorDialogUiConfigFactory

    @Inject
    lateinit var keyboardManager: KeyboardManager

    /**
     * viewModels() scopes both view models to this fragment, so they survive view recreation.
     */
    private val viewModel: CreateProfileViewModel by viewModels()
    private val pageViewViewModel: CreateProfilePageViewViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        val binding: ProfilesCreateFragmentBinding = ProfilesCreateFragmentBinding.inflate(inflater, container, false)
        binding.createProfileViewModel = viewModel
        binding.errorDialogUiConfig = errorDialogUiConfigFactory.create()

        // These hooks and the back callback are set up in inflateBinding, so they run each time
        // the view is created.
        createProfileNavigationController.observeViewModel(viewModel)
        pageViewViewModel.listenForPageView(this)

        handleBackPressed()

        return binding
    }

    override fun onDestroyView() {
        view?.let {
            // Called before super.onDestroyView, while the view still exists to identify the
            // window.
            keyboardManager.hideKeyboard(it)
        }
        super.onDestroyView()
    }

    private fun handleBackPressed() {
        // Notify the view model, then disable this callback and let the activity handle the back press
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
            // The callback is disabled before the activity handles the press, or the dispatcher
            // would send it back here and loop.
            this.isEnabled = false
            requireActivity().onBackPressed()
        }
    }
}
