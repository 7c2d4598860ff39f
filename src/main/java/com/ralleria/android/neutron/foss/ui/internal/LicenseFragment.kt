/*
 * Shows the details of one license through a data-bound layout. FossNavigationController opens it
 * with LicenseFragment.newInstance, which the companion FragmentCreator provides, passing a
 * LicenseInfo. Inflating the binding attaches the LicenseViewModel to the layout and hands that
 * view model to the injected controller, so its navigation events are acted on.
 */
package com.ralleria.android.neutron.foss.ui.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.ui.BindingFragment
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.foss.internal.LicenseInfo
import com.ralleria.android.neutron.foss.internal.viewmodel.LicenseViewModel
import com.ralleria.android.neutron.foss.ui.databinding.FragmentLicenseBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BindingFragment::class)
class LicenseFragment : Hilt_LicenseFragment() {

    /**
     * Because viewModels() scopes this view model to the fragment, it survives configuration
     * changes for as long as the fragment stays.
     */
    private val licenseViewModel: LicenseViewModel by viewModels()
    @Inject
    lateinit var navigationController: FossNavigationController

    companion object : FragmentCreator<LicenseInfo>({ LicenseFragment() })

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentLicenseBinding {
        val dataBinding: FragmentLicenseBinding =
            FragmentLicenseBinding.inflate(inflater, container, false)
        dataBinding.viewModel = licenseViewModel
        navigationController.observe(licenseViewModel)
        return dataBinding
    }
}
