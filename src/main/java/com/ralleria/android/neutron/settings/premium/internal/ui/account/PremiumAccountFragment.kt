/*
 * Shows the premium account settings page and ties it to PremiumAccountViewModel. In onCreate, the
 * injected navigation controller starts observing the view model, and two fragment-result
 * listeners turn success signals from other screens into view-model state. The data-binding layout
 * receives the view model, its error view model and the page title, and every resume is forwarded
 * to the view model.
 */
package com.ralleria.android.neutron.settings.premium.internal.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.ui.ToastDisplaySignal
import com.ralleria.android.neutron.commons.ui.BindingFragment
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.settings.premium.R
import com.ralleria.android.neutron.settings.premium.databinding.FragmentPremiumAccountBinding
import com.ralleria.android.neutron.settings.premium.internal.navigation.PremiumSettingsAccountNavigationController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BindingFragment::class)
internal class PremiumAccountFragment : Hilt_PremiumAccountFragment(), FlavorUiConfigurable {

    @Inject lateinit var navigationController: PremiumSettingsAccountNavigationController

    override val statusBarColorId = com.ralleria.android.neutron.commons.R.color.colorUI03

    fun getPageTitle(): String = getString(R.string.premium_settings_account)

    /**
     * Fragment-scoped and created on first access, so onCreate and the binding use the same
     * instance, which survives configuration changes.
     */
    private val viewModel by viewModels<PremiumAccountViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        navigationController.observe(viewModel)

        // The result bundle is ignored, since only the key's arrival matters. androidx delivers a
        // result only while this fragment is at least started.
        setFragmentResultListener("showSuccessfulChangeEmailEvent") { _, _ ->
            viewModel.isChangeEmailInformationVisible.value = true
        }

        setFragmentResultListener("showSuccessfulChangePasswordEvent") { _, _ ->
            viewModel.showSuccessfulChangePasswordEvent.value = ToastDisplaySignal
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return FragmentPremiumAccountBinding.inflate(inflater, container, false).also { binding ->
            binding.viewModel = viewModel
            binding.errorViewModel = viewModel.errorViewModel
            binding.pageTitle = getPageTitle()
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.onResume()
    }
}
