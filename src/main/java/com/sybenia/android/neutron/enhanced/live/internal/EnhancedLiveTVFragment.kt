/*
 * Shows the live TV screen by inflating its data-binding layout, giving the binding the view model
 * and letting the navigation controller watch that view model. Hilt injects the controller, and
 * viewModels() scopes the view model to this fragment.
 */
package com.sybenia.android.neutron.enhanced.live.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels

import com.ralleria.android.neutron.commons.ui.BindingFragment
import com.sybenia.android.neutron.enhanced.live.internal.navigate.EnhancedLiveTvNavigationController
import com.sybenia.android.neutron.enhanced.live.ui.databinding.EnhancedLiveTvFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BindingFragment::class)
class EnhancedLiveTVFragment : Hilt_EnhancedLiveTVFragment() {

    internal val viewModel: BindableEnhancedLiveTvViewModel by viewModels()

    @Inject
    internal lateinit var enhancedLiveTvNavigationController: EnhancedLiveTvNavigationController

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        val binding = EnhancedLiveTvFragmentBinding.inflate(inflater, container, false)
        // The view model is created here on first access, so the controller and the binding share
        // the same instance.
        enhancedLiveTvNavigationController.observeViewModel(viewModel)
        binding.viewModel = viewModel
        return binding
    }
}
