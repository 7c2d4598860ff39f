/*
 * Turns a clicked content item into the screen it should open: playback, a massive-upsell exit
 * screen or series details, or no screen at all; it also wraps a module into a see-all target.
 */
package com.ralleria.android.neutron.navigation

import com.sybenia.android.neutron.home.grownups.commons.ContentNavigationModel
import com.ralleria.android.neutron.modulesapi.upsell.UpsellArguments
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.TemplateZoneType
import com.quadafen.playplex.main.model.CoreModel

import javax.inject.Inject

class ContentItemNavigationModelMapper @Inject constructor() {

    fun buildContentItemNavigationModel(
        coreModel: CoreModel,
        isPlayable: Boolean,
        shouldPlayClip: Boolean,
        module: Module
    ): ContentNavigationModel.ContentItemNavigationModel? =
        when {
            // Playability is checked first, so a playable Promo or SeriesItem always goes to
            // playback and the later branches only ever see non-playable items.
            isPlayable ->
                ContentNavigationModel.ContentItemNavigationModel.PlaybackContentItemNavigationModel(coreModel, shouldPlayClip)
            coreModel is Promo ->
                if (coreModel.parameters.massiveUpsellScreen) {
                    ContentNavigationModel.ContentItemNavigationModel.UpsellContentItemNavigationModel(
                        UpsellArguments(TemplateZoneType.MASSIVE_UPSELL_EXIT)
                    )
                } else {
                    // A Promo without the massive-upsell flag yields null, meaning there is no
                    // screen to open, so callers must handle null.
                    null
                }
            // Any other non-playable type reaches the else branch and throws
            // IllegalStateException.
            !isPlayable && coreModel is SeriesItem ->
                ContentNavigationModel.ContentItemNavigationModel.DetailsContentItemNavigationModel(coreModel, module)
            else -> throw IllegalStateException("Either coreModel should be null or playability defined")
        }

    fun buildSeeAllNavigationModel(module: Module): ContentNavigationModel =
        ContentNavigationModel.SeeAllNavigationModel(module)
}
