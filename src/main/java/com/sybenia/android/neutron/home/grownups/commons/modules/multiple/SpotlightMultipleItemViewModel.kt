/*
 * Holds the display data for one spotlight card. The data is built once, at construction, from an
 * optional CoreModel, and a null model leaves data null. The card takes its title, description,
 * header, two images and button labels from that model. The click callback and content-context
 * updater are only stored here for callers to use.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.multiple

import com.sybenia.android.neutron.ds20.ui.model.spotlight.SpotlightSingleCardData
import com.sybenia.android.neutron.home.grownups.commons.R
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.main.model.description
import com.quadafen.playplex.main.model.title
import com.quadafen.playplex.domain.model.ImageUsageType
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.getImages
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getPrimaryButton
import com.quadafen.playplex.main.model.getSecondaryButton
import com.quadafen.playplex.main.model.subTitle

open class SpotlightMultipleItemViewModel(
    val coreModel: CoreModel?,
    val module: Module,
    val appContentContextUpdater: AppContentContextUpdater,
    val onItemClick: (CoreModel, PositionInfo) -> Unit
) {

    /**
     * Each image is the first one whose usage type matches. The primary label falls back to a
     * default string resource when the button or its copy is missing. Whether the description is
     * visible depends on the subtitle being non-empty, not on the description.
     */
    val data = coreModel?.let { model ->
        SpotlightSingleCardData(
            title = model.title,
            description = model.description,
            header = model.subTitle,
            descriptionVisible = model.subTitle.isNotNullOrEmpty(),
            keyArtImage = model.getImages().firstOrNull { it.imageUsageType == ImageUsageType.SPOTLIGHT_HERO_LOGO }?.url,
            backgroundImage = model.getImages().firstOrNull { it.imageUsageType == ImageUsageType.BACKGROUND }?.url,
            primaryButtonText =
            model.getPrimaryButton()?.copy?.let { Text.of(it) }
                ?: Text.of(R.string.default_spotlight_button_text),
            secondaryButtonText = model.getSecondaryButton()?.copy?.let {
                // Any non-null copy sets the secondary text, even an empty one. Visibility on the
                // next line needs the copy to be non-empty.
                Text.of(it)
            },
            secondaryButtonVisible = model.getSecondaryButton()?.copy.isNotNullOrEmpty(),
        )
    }

    /**
     * Compares only the derived card data, using equals. Two items built from null models both
     * have null data, so they count as the same content.
     */
    fun hasTheSameContentAs(other: SpotlightMultipleItemViewModel): Boolean {
        return other.data == data
    }
}
