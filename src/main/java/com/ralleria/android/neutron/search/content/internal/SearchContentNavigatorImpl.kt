/*
 * Opens search content in one of two ways, chosen on each call by the ENHANCED_NAVIGATION flag: as
 * a destination in the current navigation graph, or as a separate activity. The nav controller is
 * optional at injection and is read through NavControllerWrapper only on the graph path. The
 * activity path uses a UI component built from the injected fragment.
 */
package com.ralleria.android.neutron.search.content.internal

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.dagger.Optional
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.navigation.navigators.NavControllerWrapper
import com.ralleria.android.neutron.modulesapi.navigation.utils.navigateWithBackStack
import com.ralleria.android.neutron.modulesapi.searchcontent.SearchContentNavigator
import com.ralleria.android.neutron.search.content.R
import javax.inject.Inject

class SearchContentNavigatorImpl @Inject constructor(
    private val fragment: Fragment,
    @Optional optionalNavController: NavController?,
    private val featureFlagValueProvider: FeatureFlagValueProvider
) : NavControllerWrapper(optionalNavController),
    SearchContentNavigator {

    /** Made at injection: a fragment that takes activity results must register for them before it starts. */
    private val androidUiComponent = AndroidUiComponent.create(fragment)

    override fun showSearchScreen() {
        // When the flag is off, only SearchContentActivity is started and the nav controller is
        // never read.
        if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
            getNavController().navigateWithBackStack(
                destinationId = R.id.search_content_nav_graph,
                args = null,
                navOptions = navOptions {
                    // If search is already the top destination, a repeated call reuses it rather
                    // than stacking a second copy.
                    launchSingleTop = true
                    // Pops back to the home fragment, which stays because inclusive is false, so
                    // pressing back from search lands on home and not on any screen that was
                    // between them.
                    popUpTo(com.ralleria.android.neutron.commons.R.id.home_fragment) {
                        inclusive = false
                    }
                })
        } else {
            androidUiComponent.launchActivity(SearchContentActivity.createIntent(androidUiComponent.activity))
        }
    }
}
