/*
 * Closed set of click events a content screen reports, so handlers can match every case;
 * ClickContentItem carries the clicked item with its module, position, playability flags and
 * optional reporting data.
 */
package com.ralleria.android.neutron.navigation

import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.ralleria.android.neutron.moduleui.adapter.IndexedCoreModel
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.reporting.eden.EdenButtonClickData

sealed class ContentClickAction {

    data class ClickContentItem(
        val indexedCoreModel: IndexedCoreModel,
        val module: Module,
        val positionInfo: PositionInfo,
        val isPlayable: Boolean,
        val shouldPlayClip: Boolean,
        val edenButtonClickData: EdenButtonClickData?
    ) : ContentClickAction()

    data class ClickSeeAll(val module: Module, val modulePosition: Int) : ContentClickAction()

    object ClickContentRating : ContentClickAction()
}
