/*
 * Hosts the device list screen: it inflates a data-binding layout bound to DeviceListViewModel and
 * answers that view model's one-shot events by showing the splash screen or going back. A feature
 * flag decides whether the enhanced navigation toolbar is shown and attached as an observer of the
 * fragment lifecycle. That observer is detached when the view is destroyed, and page-view tracking
 * is started once in onCreate.
 */
package com.sybenia.android.neutron.deviceconcurrency.ui.internal

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleObserver
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceConcurrencyPageViewViewModel
import com.sybenia.android.neutron.deviceconcurrency.ui.databinding.DeviceConcurrencyUiFragmentDeviceListBinding
import com.sybenia.android.neutron.deviceconcurrency.ui.internal.viewmodel.DeviceListViewModel
import com.sybenia.shared.livedata.observeEmptyEvent
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.ui.BindingFragment
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.modulesapi.core.SplashNavigator
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyInitiatedScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BindingFragment::class)
internal class DeviceListFragment : Hilt_DeviceListFragment() {
    /**
     * The companion serves as the factory that builds this fragment for the
     * DeviceConcurrencyInitiatedScreen destination.
     */
    companion object : FragmentCreator<DeviceConcurrencyInitiatedScreen>({ DeviceListFragment() })

    /**
     * Set only in inflateBinding; onDestroyView reads it, so the binding must have been inflated
     * before the view is destroyed.
     */
    private lateinit var binding: DeviceConcurrencyUiFragmentDeviceListBinding

    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    @Inject
    lateinit var splashNavigator: SplashNavigator

    private val deviceListViewModel: DeviceListViewModel by viewModels()
    private val pageViewViewModel: DeviceConcurrencyPageViewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeEmptyEvent(deviceListViewModel.showSplashScreenEvent) {
            // An empty Intent is passed, since the event carries no data.
            splashNavigator.showSplashScreen(Intent())
        }

        observeEmptyEvent(deviceListViewModel.backEvent) { requireActivity().onBackPressed() }
        pageViewViewModel.listenForPageView(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding =
        DeviceConcurrencyUiFragmentDeviceListBinding.inflate(inflater, container, false).apply {
            viewModel = deviceListViewModel
            enhancedNavigationEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)
            if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
                // The toolbar observes the fragment's lifecycle, not the view's, which outlives
                // each view, so it is removed again in onDestroyView.
                lifecycle.addObserver(paladinToolbar as LifecycleObserver)
            }

            binding = this
        }

    override fun onDestroyView() {
        // This runs even when the flag was off; removing an observer that was never added has no
        // effect on an androidx Lifecycle.
        lifecycle.removeObserver(binding.paladinToolbar as LifecycleObserver)
        super.onDestroyView()
    }
}
