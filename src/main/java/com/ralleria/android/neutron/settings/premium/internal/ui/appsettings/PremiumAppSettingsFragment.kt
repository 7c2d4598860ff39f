/*
 * Shows the premium app settings screen as a Hilt-injected binding fragment. In onCreate, before
 * any view exists, the navigation controller starts observing the fragment-scoped view model.
 * inflateBinding then gives that same view model and the page title to the generated layout
 * binding.
 */
package com.ralleria.android.neutron.settings.premium.internal.ui.appsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.ui.BindingFragment
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.settings.premium.databinding.FragmentPremiumAppSettingsBinding
import com.ralleria.android.neutron.settings.premium.internal.navigation.PremiumAppSettingsNavigationController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The argument names BindingFragment as the superclass of the generated
 * Hilt_PremiumAppSettingsFragment base, so this class inherits BindingFragment's behaviour through
 * it.
 */
@AndroidEntryPoint(BindingFragment::class)
class PremiumAppSettingsFragment : Hilt_PremiumAppSettingsFragment(), FlavorUiConfigurable {

    @Inject
    lateinit var navigationController: PremiumAppSettingsNavigationController

    /**
     * Scoped to this fragment, so the layout binding and the navigation controller share one
     * instance.
     */
    private val viewModel: PremiumAppSettingsViewModel by viewModels()

    override val statusBarColorId: Int = R.color.colorUI03
    /**
     * Resolved on each read through getString, so it needs an attached context; it is only read
     * while the binding is being inflated.
     */
    val pageTitle: String
        get() = getString(com.ralleria.android.neutron.settings.premium.R.string.premium_settings_app_settings)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate so the observer is registered once per fragment instance, not again
        // each time the view is recreated.
        navigationController.observe(viewModel)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // attachToParent is false because the inflated root is returned to the caller rather than
        // added to the container here.
        val binding = FragmentPremiumAppSettingsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.pageTitle = pageTitle
        return binding
    }
}
