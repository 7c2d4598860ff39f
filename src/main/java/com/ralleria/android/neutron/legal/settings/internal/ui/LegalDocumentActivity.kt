/*
 * Shows a legal document in an activity of its own. It inflates FragmentLegalBinding, gives it the
 * LegalDocumentViewModel and the enhanced-navigation flag, asks the view model to show the policy
 * from the launch argument, and finishes when goBackEvent fires.
 */
package com.ralleria.android.neutron.legal.settings.internal.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.legal.settings.databinding.FragmentLegalBinding
import com.ralleria.android.neutron.legal.settings.internal.navigation.LegalDocumentArgument
import com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel
import com.sybenia.shared.livedata.observeEmptyEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A legal document on a screen of its own.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class LegalDocumentActivity : Hilt_LegalDocumentActivity() {

    /**
     * Hilt sets this during super.onCreate, so it is read only after that call.
     */
    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    private val viewModel: LegalDocumentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentLegalBinding.inflate(layoutInflater).also {
            // Without a lifecycle owner, the binding would not follow LiveData changes of the view
            // model.
            it.lifecycleOwner = this
            it.viewModel = viewModel
            it.enhancedNavigationEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)
        }
        setContentView(binding.root)
        observeEmptyEvent(viewModel.goBackEvent) { finish() }
        // This is skipped when state is restored; a configuration change keeps the same
        // viewModels() instance, which already holds the policy.
        if (savedInstanceState == null) {
            viewModel.showPolicy(argument.policyType to argument.policy)
        }
    }

    companion object : ActivityCreator<LegalDocumentArgument>(LegalDocumentActivity::class)
}
