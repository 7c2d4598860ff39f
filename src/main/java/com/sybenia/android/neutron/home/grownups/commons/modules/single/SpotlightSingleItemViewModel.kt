/*
 * Turns one optional content model into display data for a spotlight single card, and passes
 * button taps to a callback. The card data is rebuilt each time the background image URL changes.
 * Without a model the data is null, and only the primary button produces an action.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.single

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.ds20.ui.model.spotlight.SpotlightSingleCardData
import com.sybenia.android.neutron.home.grownups.commons.R
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.main.model.description
import com.quadafen.playplex.main.model.title
import com.quadafen.playplex.domain.model.ImageUsageType
import com.quadafen.playplex.domain.model.getImages
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getPrimaryButton
import com.quadafen.playplex.main.model.getSecondaryButton
import com.quadafen.playplex.main.model.subTitle

open class SpotlightSingleItemViewModel(
    private val coreModel: CoreModel?,
    private val onCardAction: (SpotlightSingleCardAction) -> Unit,
    backgroundImageUrl: MutableLiveData<String>,
) {
    /**
     * The data comes from the URL LiveData, so it appears only after a URL is set, and that URL
     * becomes the background image.
     */
    val data: LiveData<SpotlightSingleCardData?> = backgroundImageUrl.map {
        coreModel?.run {
            val label = this.title
            val description = this.description
            val type = this.subTitle
            // The subtitle serves as the header, and a null or empty subtitle hides the
            // description.
            val isTypeShown = type.isNotNullOrEmpty()
            val logoUrl = this.getImages()
                .firstOrNull { it.imageUsageType == ImageUsageType.SPOTLIGHT_HERO_LOGO }?.url
            // Falls back to the default string resource when the primary button or its copy is
            // missing.
            val primaryButtonLabel = this.getPrimaryButton()?.copy?.let { Text.of(it) }
                ?: Text.of(R.string.default_spotlight_button_text)
            val secondaryButtonLabel = this.getSecondaryButton()?.copy?.let { Text.of(it) }
            // Shown only for non-empty copy, so an empty copy still yields a label but hides the
            // button.
            val isSecondaryButtonVisible = this.getSecondaryButton()?.copy.isNotNullOrEmpty()
            SpotlightSingleCardData(
                title = label,
                description = description,
                header = type,
                descriptionVisible = isTypeShown,
                keyArtImage = logoUrl,
                backgroundImage = it,
                primaryButtonText = primaryButtonLabel,
                secondaryButtonText = secondaryButtonLabel,
                secondaryButtonVisible = isSecondaryButtonVisible,
            )
        }
    }

    fun onPrimaryButtonClicked(positionInfo: PositionInfo, buttonText: String) {
        // With no content model, no action is sent.
        coreModel?.let {
            onCardAction(
                SpotlightSingleCardAction.PrimaryAction.GoToDetailsAction(positionInfo, it, buttonText)
            )
        }
    }

    fun onSecondaryButtonClicked(positionInfo: PositionInfo, buttonText: String) {
        // The secondary button has no action
    }

    /**
     * Only the content models are compared, so the callback and the image URL play no part.
     */
    fun hasTheSameContentAs(other: SpotlightSingleItemViewModel): Boolean {
        return other.coreModel == this.coreModel
    }

}
