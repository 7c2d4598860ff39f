/*
 * Opens the search content screen in one of two ways, and the ENHANCED_NAVIGATION flag decides
 * which on every call. When the flag is on, it navigates to the search content graph through the
 * wrapped NavController. Otherwise it starts SearchContentActivity through the fragment-scoped UI
 * component.
 */
package com.ralleria.android.neutron.search.content.ui.internal

import androidx.navigation.NavController
import androidx.navigation.navOptions

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.dagger.Optional
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.navigation.navigators.NavControllerWrapper
import com.ralleria.android.neutron.modulesapi.navigation.utils.navigateWithBackStack
import com.ralleria.android.neutron.modulesapi.searchcontent.SearchContentNavigator
import com.ralleria.android.neutron.search.content.R
import com.ralleria.android.neutron.search.content.internal.SearchContentActivity

import javax.inject.Inject

class SearchContentNavigatorImpl @Inject constructor(
    @WithFragment private val uiComponent: AndroidUiComponent,
    @Optional navController: NavController?,
    private val featureFlagValueProvider: FeatureFlagValueProvider
) : NavControllerWrapper(navController), SearchContentNavigator {

    override fun showSearchScreen() {
        // The flag is read on each call, so a change in its value affects the next call with no
        // need to rebuild this object.
        if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
            navController.navigateWithBackStack(
                R.id.search_content_nav_graph,
                navOptions = navOptions {
                    // If search is already the top destination, a repeated call reuses it and does
                    // not stack a second copy.
                    launchSingleTop = true
                    // Pops everything above the home destination before pushing search, while home
                    // itself stays, so going back from search lands on home.
                    popUpTo(com.ralleria.android.neutron.commons.R.id.home_fragment) {
                        inclusive = false
                    }
                })
        } else {
            // The intent is built from the component's activity, so this path needs a live
            // activity.
            uiComponent.launchActivity(SearchContentActivity.createIntent(uiComponent.activity))
        }
    }
}
