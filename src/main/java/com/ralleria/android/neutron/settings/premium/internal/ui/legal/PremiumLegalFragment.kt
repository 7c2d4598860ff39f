/*
 * Shows the premium settings legal menu. One layout is bound to two view models:
 * PremiumLegalViewModel for this screen's actions, and a PolicyTitlesViewModel that an injected
 * provider builds for this fragment. The injected navigation controller observes
 * PremiumLegalViewModel from onCreate and is told in onDestroy that the fragment is gone. Hilt
 * fills the injected fields in onAttach, before onCreate uses them.
 */
package com.ralleria.android.neutron.settings.premium.internal.ui.legal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.ui.BindingFragment
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.modulesapi.legalsettings.PolicyTitlesViewModel
import com.ralleria.android.neutron.modulesapi.legalsettings.PolicyTitlesViewModelProvider
import com.ralleria.android.neutron.settings.premium.databinding.FragmentPremiumLegalBinding
import com.ralleria.android.neutron.settings.premium.internal.navigation.PremiumLegalNavigationController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BindingFragment::class)
class PremiumLegalFragment : Hilt_PremiumLegalFragment(), FlavorUiConfigurable {

    @Inject
    lateinit var navigationController: PremiumLegalNavigationController

    @Inject
    lateinit var policyTitlesViewModelProvider: PolicyTitlesViewModelProvider

    private val viewModel: PremiumLegalViewModel by viewModels()

    /**
     * This is a getter, not a stored value, so each read calls the provider again with this
     * fragment. It is read only while inflating the binding.
     */
    private val policyTitlesViewModel: PolicyTitlesViewModel
        get() = policyTitlesViewModelProvider.invoke(this)

    override val statusBarColorId = R.color.colorUI03

    val pageTitle: String
        get() = getString(com.ralleria.android.neutron.settings.premium.R.string.premium_settings_legal)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing starts in onCreate, once per fragment instance, and is paired with the
        // onDestroy call below.
        navigationController.observe(viewModel)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        return FragmentPremiumLegalBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            // The layout gets both sources: this screen's own actions and the policy titles.
            it.policyTitlesViewModel = policyTitlesViewModel
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and matches the observe call made in onCreate for this same
        // instance.
        navigationController.onDestroy()
    }
}
