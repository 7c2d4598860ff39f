/*
 * Carries the selected browse category as a parcelable argument to the subcategory screen.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal

import android.os.Parcelable
import com.sybenia.android.neutron.enhanced.browse.internal.EnhancedBrowseSubcategoryConfigHolder
import com.quadafen.playplex.domain.model.BrowseCategory
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnhancedBrowseSubcategoryArgument(
    override val browseCategory: BrowseCategory
) : EnhancedBrowseSubcategoryConfigHolder, Parcelable
