/*
 * Closed set of destinations a browse screen can request: a subcategory screen for a category, or
 * a details screen for one item.
 */
package com.sybenia.android.neutron.enhanced.browse.internal

import com.quadafen.playplex.domain.model.BrowseCategory
import com.quadafen.playplex.main.model.CoreModel

sealed interface EnhancedBrowseNavDirection {
    data class SubcategoryScreen(val browseCategory: BrowseCategory) : EnhancedBrowseNavDirection
    data class DetailsScreen(val coreModel: CoreModel) : EnhancedBrowseNavDirection
}
