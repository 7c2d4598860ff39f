package com.sybenia.android.neutron.content.grid.hub.internal.common

import com.ralleria.android.neutron.commons.utils.findClosestMatchTo
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.getImages
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.title

/**
 * One item of a grid hub: its 2:3 image and title; a click hands on the grid's column count.
 */
class ContentGridHubItemViewModel(
    val item: CoreModel,
    private val onItemClicked: (item: CoreModel, displayImage: Image?, columnCount: Int) -> Unit
) {
    val displayImage: Image? = item.getImages().findClosestMatchTo("2:3")

    /** Empty when no image matches the 2:3 ratio. */
    val image: String = displayImage?.url ?: ""

    val title: String = item.title

    fun onClicked(columnCount: Int) {
        // The EMPTY placeholder of a page not loaded yet opens nothing.
        if (item != CoreModel.EMPTY) {
            onItemClicked(item, displayImage, columnCount)
        }
    }
}
