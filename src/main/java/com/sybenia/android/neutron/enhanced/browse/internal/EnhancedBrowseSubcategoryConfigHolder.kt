/*
 * Supplies the browse category that a subcategory screen is built for.
 */
package com.sybenia.android.neutron.enhanced.browse.internal

import com.quadafen.playplex.domain.model.BrowseCategory

interface EnhancedBrowseSubcategoryConfigHolder {
    val browseCategory: BrowseCategory
}
