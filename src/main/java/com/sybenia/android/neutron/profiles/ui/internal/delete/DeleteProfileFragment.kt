/*
 * Hosts the delete-profile screen. On inflation it binds DeleteProfileViewModel and an error
 * dialog config into the layout, has the navigation controller observe the view model, starts
 * page-view reporting and registers a back-press callback. Hilt fills the injected fields before
 * inflateBinding reads them.
 */
package com.sybenia.android.neutron.profiles.ui.internal.delete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.account.profiles.delete.DeleteProfileViewModel
import com.sybenia.android.neutron.account.profiles.delete.reporting.DeleteProfilePageViewViewModel
import com.sybenia.android.neutron.profiles.ui.databinding.ProfilesDeleteFragmentBinding
import com.sybenia.android.neutron.profiles.ui.internal.common.ErrorDialogUiConfigFactory
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.commons.ui.BindingFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BindingFragment::class)
internal class DeleteProfileFragment : Hilt_DeleteProfileFragment() {
    /**
     * The companion pairs DeleteProfileArgument with this fragment's constructor through
     * FragmentCreator.
     */
    companion object : FragmentCreator<DeleteProfileArgument>(::DeleteProfileFragment)
    @Inject
    lateinit var deleteProfileNavigationController: DeleteProfileNavigationController

    @Inject
    lateinit var errorDialogUiConfigFactory: ErrorDialogUiConfigFactory

    private val viewModel by viewModels<DeleteProfileViewModel>()
    private val pageViewViewModel by viewModels<DeleteProfilePageViewViewModel>()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ViewDataBinding {
        return ProfilesDeleteFragmentBinding.inflate(inflater, container, false).apply {
            deleteProfileViewModel = viewModel
            errorDialogUiConfig = errorDialogUiConfigFactory.create()
            deleteProfileNavigationController.observeViewModel(viewModel)
            pageViewViewModel.listenForPageView(this@DeleteProfileFragment)
            handleBackPressed()
        }
    }

    private fun handleBackPressed() {
        // The callback is registered with this fragment as lifecycle owner, so it is active only
        // while the fragment is at least started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
            // Disabling the callback before calling onBackPressed lets that call fall through to
            // the next handler instead of re-entering this one. The callback then stays off, so
            // only the first back press reaches the view model.
            isEnabled = false
            requireActivity().onBackPressed()
        }
    }
}
