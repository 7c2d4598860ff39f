/*
 * Hosts the licenses menu screen. Inflating its binding gives the layout the
 * BindableLicensesMenuViewModel and passes that view model to the injected
 * FossNavigationController, whose LicenseDetailsScreen events open a LicenseFragment.
 */
package com.ralleria.android.neutron.foss.ui.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.ui.BindingFragment
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.foss.ui.databinding.FragmentLicensesMenuBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BindingFragment::class)
class LicensesMenuFragment : Hilt_LicensesMenuFragment() {

    private val licensesMenuViewModel: BindableLicensesMenuViewModel by viewModels()

    @Inject
    lateinit var navigationController: FossNavigationController

    /**
     * The creator takes Unit because the menu needs no argument to be built.
     */
    companion object : FragmentCreator<Unit>({ LicensesMenuFragment() })

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentLicensesMenuBinding {
        val dataBinding: FragmentLicensesMenuBinding =
            FragmentLicensesMenuBinding.inflate(inflater, container, false)
        dataBinding.viewModel = licensesMenuViewModel
        // This runs on every inflation, so each new view gets its own observer, tied to that
        // view's lifecycle.
        navigationController.observe(licensesMenuViewModel)
        return dataBinding
    }
}
