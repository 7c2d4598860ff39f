/*
 * Hosts the parent gate screen. It inflates the data-bound layout, gives it the view model and
 * registers the view model as a lifecycle observer. The view model's completion and cancel events
 * are then turned into results through ParentGateResultDeliverer. Back presses go to the view
 * model instead of closing the screen directly. The status bar colour and the toolbar's lifecycle
 * observer depend on the enhanced navigation flag.
 */
package com.ralleria.android.neutron.parentgate.internal

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sybenia.android.neutron.ds20.ui.R
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.parentgate.databinding.ParentGateActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class ParentGateActivity : Hilt_ParentGateActivity(), FlavorUiConfigurable {

    private lateinit var binding: ParentGateActivityBinding
    private val viewModel: ParentGateViewModel by viewModels()

    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    @Inject
    lateinit var resultDeliverer: ParentGateResultDeliverer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            com.ralleria.android.neutron.parentgate.R.layout.parent_gate_activity
        )
        // Registering the view model lets it start and stop its cue sound on this screen's resume
        // and pause.
        lifecycle.addObserver(viewModel)
        binding.viewModel = viewModel
        binding.enhancedNavigationEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)
        // The toolbar observes the lifecycle only when enhanced navigation is on, while onDestroy
        // removes it whether or not it was added.
        if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
            lifecycle.addObserver(binding.paladinToolbar)
        }

        viewModel.parentGateComplete.observe(this) {
            resultDeliverer.deliverSuccessfulParentGate(this)
        }

        viewModel.parentGateCanceled.observe(this) {
            resultDeliverer.deliverCanceledParentGate(this)
        }
    }

    /**
     * super is not called, so back does not finish the activity here. The view model fires the
     * cancel event, and the result deliverer handles it.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    /**
     * The flag is checked on each read, so the colour follows the flag's value at that moment.
     */
    override val statusBarColorId: Int?
        get() = if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
            R.color.nav_02_bg
        } else {
            com.ralleria.android.neutron.commons.R.color.colorUI03
        }

    override fun onDestroy() {
        lifecycle.removeObserver(binding.paladinToolbar)
        super.onDestroy()
    }
}
