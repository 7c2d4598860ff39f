/*
 * Maps the nested BrowseAPI response into a Browse model. If any level down to data.browse is
 * null, a default Browse() is returned.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.BrowseAPI
import com.quadafen.playplex.data.model.BrowseCategoryAPI
import com.quadafen.playplex.domain.model.Browse
import com.quadafen.playplex.domain.model.BrowseCategory
import com.quadafen.playplex.domain.model.BrowseLayout
import javax.inject.Inject

class BrowseMapper @Inject constructor() {

    fun map(browseAPI: BrowseAPI?): Browse = browseAPI?.data?.browse?.let { browse ->
            Browse(
                title = browse.title.orEmpty(),
                layout = toLayout(browse.layout),
                categories = browse.items?.map(::toBrowseCategory).orEmpty()
            )
        } ?: Browse()

    private fun toBrowseCategory(api: BrowseCategoryAPI): BrowseCategory {
        return BrowseCategory(
            id = api.id.orEmpty(),
            title = api.title.orEmpty(),
            dataSource = api.dataSource.orEmpty()
        )
    }

    /**
     * Only the exact string "MULTI" selects MULTI. Null, "SINGLE" and any other value, including
     * lowercase "multi", fall back to SINGLE.
     */
    private fun toLayout(layout: String?): BrowseLayout {
        return when (layout) {
            "SINGLE" -> BrowseLayout.SINGLE
            "MULTI" -> BrowseLayout.MULTI
            else -> BrowseLayout.SINGLE
        }
    }
}
