/*
 * Hosts the premium settings screen: it inflates the data-bound layout, gives the screen's view
 * model to the navigation controller, and fires the page-view report again when a sign-out or
 * error dialog's detached event emits. The page-view view model starts listening during inflation.
 * onViewCreated then wires up navigation and the two dialog observers. onResume passes each resume
 * on to the screen view model.
 */
package com.ralleria.android.neutron.settings.premium.internal.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.sybenia.shared.livedata.observeEmptyEvent
import com.ralleria.android.neutron.commons.ui.BindingFragment
import com.ralleria.android.neutron.commons.ui.FragmentDetachedEvent
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.settings.premium.R
import com.ralleria.android.neutron.settings.premium.databinding.FragmentPremiumSettingsBinding
import com.ralleria.android.neutron.settings.premium.internal.navigation.PremiumSettingsNavigationController
import com.ralleria.android.neutron.settings.premium.internal.reporting.PremiumSettingsPageViewViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_PremiumSettingsFragment, which extends BindingFragment and fills the
 * injected fields below.
 */
@AndroidEntryPoint(BindingFragment::class)
class PremiumSettingsFragment : Hilt_PremiumSettingsFragment(), FlavorUiConfigurable {

    @Inject
    lateinit var premiumSettingsNavigationController: PremiumSettingsNavigationController

    @Inject
    lateinit var eventObserver: PremiumSettingsNavigationController.EventObserver

    override val statusBarColorId: Int? = com.ralleria.android.neutron.commons.R.color.colorUI03

    private val pageViewViewModel: PremiumSettingsPageViewViewModel by viewModels()
    private val viewModel: PremiumSettingsViewModel by viewModels()

    /**
     * Created lazily because childFragmentManager throws until the fragment is attached; its first
     * use is in onViewCreated, when attachment has happened.
     */
    private val signOutDialogDismissedEvent: FragmentDetachedEvent by lazy {
        FragmentDetachedEvent(
            childFragmentManager,
            arrayOf("sign_out_dialog")
        )
    }

    /**
     * Built the same way as the sign-out event, but keyed by the error dialog's tag.
     */
    private val errorDialogDismissedEvent: FragmentDetachedEvent by lazy {
        FragmentDetachedEvent(
            childFragmentManager,
            arrayOf("PremiumSettingsErrorDialogTag")
        )
    }

    fun getPageTitle(): String = getString(R.string.premium_settings_title)

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        return FragmentPremiumSettingsBinding.inflate(inflater, container, false)
            .also { binding ->
                binding.viewModel = viewModel
                // Registered during inflation with this fragment, so page-view listening is set up
                // before onViewCreated adds the dialog observers that call firePageView.
                pageViewViewModel.listenForPageView(this)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super.onViewCreated, so the base class has finished its view setup before
        // navigation events from viewModel are observed.
        premiumSettingsNavigationController.observe(viewModel)

        // Both dialog events share the same handler, so dismissing either dialog reports the page
        // view again.
        observeEmptyEvent(signOutDialogDismissedEvent, pageViewViewModel::firePageView)
        observeEmptyEvent(errorDialogDismissedEvent, pageViewViewModel::firePageView)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, including when the user returns from a screen
        // opened through the navigation controller.
        viewModel.onResume()
    }
}
