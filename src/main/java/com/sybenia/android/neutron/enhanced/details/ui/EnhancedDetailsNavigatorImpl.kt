/*
 * Opens the enhanced details screen by navigating the wrapped NavController to the enhanced
 * details graph. The CoreModel and the optional Module are packed into a saved-state bundle and
 * passed as the destination's arguments.
 */
package com.sybenia.android.neutron.enhanced.details.ui

import androidx.navigation.NavController
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.dagger.Optional
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.ralleria.android.neutron.modulesapi.navigation.arguments.details.DetailsArguments
import com.ralleria.android.neutron.modulesapi.navigation.navigators.NavControllerWrapper
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

/**
 * The NavController is injected as optional and handed to NavControllerWrapper, which supplies the
 * navController used in showDetails.
 */
class EnhancedDetailsNavigatorImpl @Inject constructor(
    @Optional optionalNavController: NavController?,
) : NavControllerWrapper(optionalNavController), DetailsNavigator {
    override fun showDetails(model: CoreModel, module: Module?) {
        // The same DetailsArguments type is read back with fromSavedStateBundle in
        // EnhancedDetailsToolbarLogic, so both sides depend on this argument class.
        navController.navigate(
            R.id.enhanced_details_nav_graph,
            DetailsArguments(
                model = model,
                module = module,
            ).toSavedStateBundle()
        )
    }
}
