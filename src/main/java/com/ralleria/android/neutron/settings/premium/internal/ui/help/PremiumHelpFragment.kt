/*
 * Shows the premium help page. The fragment injects a navigation controller and hands it the help
 * view model in onCreate. It then inflates the help layout with that view model and the page
 * title. Its status bar color comes from the FlavorUiConfigurable property.
 */
package com.ralleria.android.neutron.settings.premium.internal.ui.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.ui.BindingFragment
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.settings.premium.R
import com.ralleria.android.neutron.settings.premium.databinding.FragmentPremiumHelpBinding
import com.ralleria.android.neutron.settings.premium.internal.navigation.PremiumHelpNavigationController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The premium settings' help page: contact customer support. */
@AndroidEntryPoint(BindingFragment::class)
class PremiumHelpFragment : Hilt_PremiumHelpFragment(), FlavorUiConfigurable {

    @Inject
    lateinit var premiumHelpNavigationController: PremiumHelpNavigationController

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * and is shared by onCreate and inflateBinding.
     */
    private val viewModel: PremiumHelpViewModel by viewModels()

    override val statusBarColorId: Int = com.ralleria.android.neutron.commons.R.color.colorUI03

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before any view exists, so the controller is connected once per
        // fragment instance rather than once per view.
        premiumHelpNavigationController.observe(viewModel)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding =
        FragmentPremiumHelpBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            it.pageTitle = getString(R.string.premium_settings_help)
        }
}
