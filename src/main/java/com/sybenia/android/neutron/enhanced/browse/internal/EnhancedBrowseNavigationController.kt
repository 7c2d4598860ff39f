/*
 * Routes each EnhancedBrowseNavDirection to the navigator that opens that screen, with both
 * navigators supplied by injection.
 */
package com.sybenia.android.neutron.enhanced.browse.internal

import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator

import javax.inject.Inject

class EnhancedBrowseNavigationController @Inject constructor(
    private val detailsNavigator: DetailsNavigator,
    private val enhancedBrowseInnerNavigator: EnhancedBrowseInnerNavigator
) {
    fun onNavEvent(navDirection: EnhancedBrowseNavDirection) {
        // Details go to the shared details navigator, and subcategories go to the inner browse
        // navigator.
        when (navDirection) {
            is EnhancedBrowseNavDirection.DetailsScreen -> detailsNavigator.showDetails(navDirection.coreModel)
            is EnhancedBrowseNavDirection.SubcategoryScreen -> enhancedBrowseInnerNavigator.showSubcategoryScreen(navDirection.browseCategory)
        }
    }
}
