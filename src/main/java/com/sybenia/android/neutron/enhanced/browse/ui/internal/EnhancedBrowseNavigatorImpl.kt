/*
 * Routes browse navigation requests to the injected NavController. Opening the browse screen
 * navigates to the browse nav graph. Opening a subcategory navigates to the subcategory fragment,
 * with the chosen category wrapped in an argument object and converted to a saved-state bundle.
 * One class implements both navigator interfaces, so both share one controller.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal

import androidx.navigation.NavController
import com.sybenia.android.neutron.enhanced.browse.internal.EnhancedBrowseInnerNavigator
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.modulesapi.browse.EnhancedBrowseNavigator
import com.quadafen.playplex.domain.model.BrowseCategory
import javax.inject.Inject

class EnhancedBrowseNavigatorImpl @Inject constructor(
    private val navController: NavController
) : EnhancedBrowseNavigator,
    EnhancedBrowseInnerNavigator {

    override fun showBrowseScreen() {
        navController.navigate(R.id.enhanced_browse_nav_graph)
    }

    override fun showSubcategoryScreen(browseCategory: BrowseCategory) {
        navController.navigate(
            R.id.enhanced_browse_subcategory_fragment,
            EnhancedBrowseSubcategoryArgument(browseCategory).toSavedStateBundle()
        )
    }
}
