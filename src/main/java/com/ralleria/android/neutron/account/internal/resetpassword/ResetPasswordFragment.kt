/*
 * Hosts the reset-password screen. In onCreate it links the injected navigation controller to the
 * screen's view model and starts page-view reporting. It also installs a back-press callback. The
 * inflated layout is bound to that view model and to its error view model. The companion object
 * supplies the creator that builds the fragment for a reset-password argument.
 */
package com.ralleria.android.neutron.account.internal.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.account.databinding.AccountFragmentResetPasswordBinding
import com.ralleria.android.neutron.account.resetpassword.ResetPasswordViewModel
import com.ralleria.android.neutron.account.resetpassword.reporting.ResetPasswordPageViewViewModel
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordArgument
import com.ralleria.android.neutron.commons.ui.BindingFragment
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BindingFragment::class)
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {

    @Inject
    lateinit var controller: ResetPasswordNavigationController

    private val resetPasswordViewModel: ResetPasswordViewModel by viewModels()
    private val pageViewViewModel: ResetPasswordPageViewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so navigation events are observed before any view exists.
        controller.observeNavigationEvents(resetPasswordViewModel)
        pageViewViewModel.listenForPageView(this)

        // Notify the view model once, then let the activity handle the back press itself
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            resetPasswordViewModel.afterBackPressed()
            // Disabling before re-dispatching stops the dispatcher from routing the back press to
            // this callback again, which would otherwise loop.
            isEnabled = false
            requireActivity().onBackPressed()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding = AccountFragmentResetPasswordBinding
        .inflate(inflater, container, false)
        .apply {
            // The error section of the layout is bound to the view model's own error view model.
            errorViewModel = resetPasswordViewModel.errorViewModel
            viewModel = resetPasswordViewModel
        }

    /**
     * The creator lambda builds a plain new fragment; FragmentCreator is typed to
     * ResetPasswordArgument.
     */
    companion object : FragmentCreator<ResetPasswordArgument>({ ResetPasswordFragment() })
}
