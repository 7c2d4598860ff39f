/*
 * Builds the premium change-password screen by data-binding the layout to a fragment-scoped
 * ChangePasswordViewModel, its error view model and a localized title. The navigation controller
 * receives that view model in onCreate, after Hilt injection in onAttach. Unlike the email screen,
 * there is no keyboard handling or page-view reporting here.
 */
package com.ralleria.android.neutron.settings.premium.internal.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.account.changepassword.ChangePasswordViewModel
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.ui.BindingFragment
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.settings.premium.databinding.FragmentPremiumChangePasswordBinding
import com.ralleria.android.neutron.settings.premium.internal.navigation.PremiumChangePasswordNavigationController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BindingFragment::class)
class PremiumChangePasswordFragment : Hilt_PremiumChangePasswordFragment(), FlavorUiConfigurable {

    @Inject
    lateinit var navigationController: PremiumChangePasswordNavigationController

    private val viewModel: ChangePasswordViewModel by viewModels()

    /**
     * R here is the commons module's resources, so the premium title needs its full package.
     */
    override val statusBarColorId: Int = R.color.colorUI03
    fun getPageTitle(): String =
        getString(com.ralleria.android.neutron.settings.premium.R.string.edit_password)

    /**
     * Wiring in onCreate ties the controller to the fragment's lifecycle rather than to each
     * recreated view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationController.observe(viewModel)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding =
        FragmentPremiumChangePasswordBinding.inflate(inflater, container, false).apply {
            viewModel = this@PremiumChangePasswordFragment.viewModel
            errorViewModel = this@PremiumChangePasswordFragment.viewModel.errorViewModel
            pageTitle = this@PremiumChangePasswordFragment.getPageTitle()
        }
}
