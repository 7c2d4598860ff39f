/*
 * Builds the account-connect main screen. A Hilt-injected fragment inflates its data-binding
 * layout and hands it the screen's view model. It also lets an injected navigation controller
 * observe that same view model.
 */
package com.ralleria.android.neutron.account.internal.accountconnect.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.account.databinding.AccountConnectMainFragmentBinding
import com.ralleria.android.neutron.account.internal.accountconnect.AccountConnectActivityArgument
import com.ralleria.android.neutron.commons.ui.BindingFragment
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BindingFragment::class)
class AccountConnectMainFragment : Hilt_AccountConnectMainFragment() {
    /**
     * The companion supplies a FragmentCreator whose lambda always returns a new
     * AccountConnectMainFragment and does not read the AccountConnectActivityArgument itself.
     */
    companion object : FragmentCreator<AccountConnectActivityArgument>({ AccountConnectMainFragment() })

    /**
     * This view model is scoped to this fragment and created lazily, on its first access inside
     * inflateBinding.
     */
    private val viewModel: AccountConnectMainViewModel by viewModels()

    @Inject
    lateinit var navigationController: AccountConnectMainNavigationController

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        val binding = AccountConnectMainFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // The observer is attached each time inflateBinding runs, not once per fragment instance.
        navigationController.observe(viewModel)
        return binding
    }
}
