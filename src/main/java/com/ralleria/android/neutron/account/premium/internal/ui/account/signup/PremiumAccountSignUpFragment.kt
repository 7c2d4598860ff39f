/*
 * Hosts the premium sign-up screen and wires it to its view model. onCreate sends system back
 * presses to the view model, inflateBinding binds the layout to that view model, and onViewCreated
 * passes it to the injected navigation controller to observe. The back callback is registered with
 * the fragment as lifecycle owner, so it goes away with the fragment.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.account.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ralleria.android.neutron.account.premium.databinding.FragmentPremiumAccountSignUpBinding
import com.ralleria.android.neutron.account.premium.internal.navigation.PremiumAccountSignUpNavigationController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PremiumAccountSignUpFragment : Hilt_PremiumAccountSignUpFragment() {

    @Inject
    lateinit var navigationController: PremiumAccountSignUpNavigationController

    private val viewModel by viewModels<PremiumAccountSignUpViewModel>()
    val args by navArgs<PremiumAccountSignUpFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An enabled callback consumes the back press, so the default pop does not run and the
        // view model decides what back does.
        requireActivity().onBackPressedDispatcher.addCallback(this) { viewModel.onBackPressed() }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        val binding = FragmentPremiumAccountSignUpBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts only after super.onViewCreated has run.
        navigationController.observe(viewModel)
    }
}
