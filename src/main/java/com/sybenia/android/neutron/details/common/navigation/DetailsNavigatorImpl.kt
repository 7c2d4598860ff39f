/*
 * Opens a details screen for a model and optional module in one of two ways, chosen by the
 * ENHANCED_NAVIGATION feature flag. The navigation-component path uses the NavController handed to
 * the NavControllerWrapper base. The other path delegates to the activity-based navigator.
 */
package com.sybenia.android.neutron.details.common.navigation

import androidx.navigation.NavController
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.dagger.Optional
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.details.DetailsActivityNavigator
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.ralleria.android.neutron.modulesapi.navigation.arguments.details.DetailsArguments
import com.ralleria.android.neutron.modulesapi.navigation.navigators.NavControllerWrapper
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

class DetailsNavigatorImpl @Inject constructor(
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val detailsActivityNavigator: DetailsActivityNavigator,
    @Optional optionalNavController: NavController?
) : NavControllerWrapper(optionalNavController), DetailsNavigator {

    /**
     * The flag is checked on every call, so a flag change takes effect on the next showDetails
     * without rebuilding this object.
     */
    override fun showDetails(model: CoreModel, module: Module?) {
        if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
            // Model and module are packed into DetailsArguments and turned into a saved-state
            // bundle, so the details graph must read them back as DetailsArguments.
            navController.navigate(
                R.id.detailsNavGraph,
                DetailsArguments(
                    model,
                    module
                ).toSavedStateBundle()
            )
        } else {
            // This fallback gets the same model and module, unchanged.
            detailsActivityNavigator.showDetails(model, module)
        }
    }
}
