/*
 * Wraps one watchlist entry for display. It turns its checkbox state into the checkable and
 * checked flags and its images into one poster URL, and it forwards clicks to the supplied
 * callback.
 */
package com.sybenia.android.neutron.manage.watchlist.internal

import com.ralleria.android.neutron.commons.utils.findClosestMatchTo
import com.quadafen.playplex.domain.model.getImages
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.title

class ManageWatchlistItemViewModel(
    val item: CoreModel,
    val checkboxState: CheckboxState,
    val onItemClicked: (item: CoreModel, checkboxState: CheckboxState, columnCount: Int) -> Unit
) {

    /**
     * Takes the image whose ratio is closest to 2:3; when no image matches, the URL is an empty
     * string.
     */
    val image: String = item.getImages().findClosestMatchTo("2:3")?.url ?: ""
    val title: String = item.title
    val isCheckable = when (checkboxState) {
        CheckboxState.CHECKED,
        CheckboxState.UNCHECKED -> true
        CheckboxState.HIDDEN -> false
    }
    val isChecked: Boolean = when (checkboxState) {
        CheckboxState.CHECKED -> true
        CheckboxState.UNCHECKED,
        CheckboxState.HIDDEN -> false
    }

    fun onClicked(columnCount: Int) {
        // Clicks on the EMPTY placeholder are dropped, so the callback only receives real items.
        if (item != CoreModel.EMPTY) {
            onItemClicked(item, checkboxState, columnCount)
        }
    }
}
