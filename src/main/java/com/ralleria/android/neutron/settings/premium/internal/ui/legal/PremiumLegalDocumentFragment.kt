/*
 * Shows one legal document in the premium settings area. On creation the fragment hands the policy
 * type and optional policy from its navigation arguments to a LegalDocumentViewModel. Once the
 * view exists, the injected navigation controller observes that same view model, and the
 * data-binding layout reads its state through the viewModel variable.
 */
package com.ralleria.android.neutron.settings.premium.internal.ui.legal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.ui.BindingFragment
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.settings.premium.databinding.FragmentPremiumLegalDocumentBinding
import com.ralleria.android.neutron.settings.premium.internal.navigation.PremiumLegalDocumentNavigationController
import com.ralleria.android.neutron.settings.premium.internal.ui.account.PremiumLegalDocumentArgument
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BindingFragment::class)
class PremiumLegalDocumentFragment : Hilt_PremiumLegalDocumentFragment(), FlavorUiConfigurable {

    @Inject
    lateinit var navigationController: PremiumLegalDocumentNavigationController

    private val viewModel: LegalDocumentViewModel by viewModels()
    private val args: PremiumLegalDocumentFragmentArgs by navArgs()

    override val statusBarColorId = R.color.colorUI03

    val pageTitle: String
        get() = getString(com.ralleria.android.neutron.settings.premium.R.string.premium_settings_legal)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every creation of the fragment, including re-creation, and reads args, which
        // navArgs builds lazily from the fragment's arguments bundle.
        viewModel.showPolicy(args.policyArgument.toPair())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered in onViewCreated rather than onCreate, so it runs again each time the view is
        // re-created while the fragment instance stays.
        navigationController.observe(viewModel)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // attachToParent is false because the fragment returns the root view itself. Setting
        // viewModel lets the layout's binding expressions reach the view model.
        return FragmentPremiumLegalDocumentBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
        }
    }

    /**
     * Splits the navigation argument into the PolicyType and nullable Policy pair that showPolicy
     * takes, so a null policy passes through unchanged.
     */
    private fun PremiumLegalDocumentArgument.toPair(): Pair<PolicyType, Policy?> {
        return policyType to policy
    }
}
