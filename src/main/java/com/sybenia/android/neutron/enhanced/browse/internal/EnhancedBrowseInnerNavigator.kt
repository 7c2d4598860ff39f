/*
 * Hook the navigation controller calls to open a category's subcategory screen.
 */
package com.sybenia.android.neutron.enhanced.browse.internal

import com.quadafen.playplex.domain.model.BrowseCategory

interface EnhancedBrowseInnerNavigator {
    fun showSubcategoryScreen(browseCategory: BrowseCategory)
}
