/*
 * Builds the premium change-email screen: the layout is data-bound to a ChangeEmailViewModel, its
 * error view model and a localized title, and the navigation controller is handed that same view
 * model once per fragment instance. After the view exists, a success flag drives hiding the soft
 * keyboard, and a separate page-view view model is started with this fragment.
 */
package com.ralleria.android.neutron.settings.premium.internal.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.account.changeemail.ChangeEmailViewModel
import com.sybenia.android.neutron.account.changeemail.reporting.ChangeEmailPageViewViewModel
import com.sybenia.shared.android.ui.keyboard.KeyboardManager
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.ui.BindingFragment
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.settings.premium.databinding.FragmentPremiumChangeEmailBinding
import com.ralleria.android.neutron.settings.premium.internal.navigation.PremiumChangeEmailNavigationController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BindingFragment::class)
class PremiumChangeEmailFragment : Hilt_PremiumChangeEmailFragment(), FlavorUiConfigurable {

    @Inject
    lateinit var keyboardManager: KeyboardManager
    @Inject
    lateinit var navigationController: PremiumChangeEmailNavigationController

    /**
     * Scoped to this fragment by viewModels(), so the instance survives configuration changes and
     * is the one shared by the binding, the navigation controller and the success observer.
     */
    private val viewModel: ChangeEmailViewModel by viewModels()
    private val pageViewViewModel: ChangeEmailPageViewViewModel by viewModels()

    override val statusBarColorId: Int = com.ralleria.android.neutron.commons.R.color.colorUI03
    fun getPageTitle(): String =
        getString(com.ralleria.android.neutron.settings.premium.R.string.edit_email)

    /**
     * Hilt fields are injected in onAttach, so navigationController is already set when this runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate rather than onViewCreated so the controller is wired once per fragment
        // instance, not again each time the view is recreated.
        navigationController.observe(viewModel)
    }

    /**
     * The binding gets its variables inside apply before it is returned, so the layout has them
     * when first bound.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding = FragmentPremiumChangeEmailBinding
        .inflate(inflater, container, false)
        .apply {
            viewModel = this@PremiumChangeEmailFragment.viewModel
            errorViewModel = this@PremiumChangeEmailFragment.viewModel.errorViewModel
            pageTitle = this@PremiumChangeEmailFragment.getPageTitle()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // the captured view is always the current one; a false value leaves the keyboard as it is.
        viewLifecycleOwner.observeNonNull(viewModel.successVisible) { visible: Boolean ->
            if (visible) keyboardManager.hideKeyboard(view)
        }
        // Called after the view exists, passing the fragment itself.
        pageViewViewModel.listenForPageView(this)
    }
}
