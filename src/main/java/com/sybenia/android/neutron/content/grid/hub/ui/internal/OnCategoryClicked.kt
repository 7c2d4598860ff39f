package com.sybenia.android.neutron.content.grid.hub.ui.internal

import com.quadafen.playplex.domain.model.ScreenType

/**
 * A click on a browse category: the screen type of its content grid hub.
 */
fun interface OnCategoryClicked {
    fun invoke(screenType: ScreenType)
}
