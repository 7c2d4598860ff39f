/*
 * Builds the card for a live TV clip. The clip's own home-model image is kept as a fallback, and
 * its brand channel logo is looked up among its images. The current EPG entry, when present,
 * supplies the artwork, the card title and the input to the injected tertiary data factory.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.regular

import com.sybenia.android.neutron.ds20.ui.model.ImageUrl
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.home.grownups.commons.utils.TertiaryDataModuleFactory
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.commons.cards.CardDataImage
import com.ralleria.android.neutron.commons.cards.toCardDataImage
import com.ralleria.android.neutron.commons.utils.toImageUrl
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.ImageUsageType
import com.quadafen.playplex.domain.model.getImages
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

class CardDataLiveTvFactory @Inject constructor(
    private val tertiaryDataModuleFactory: TertiaryDataModuleFactory
) {

    /**
     * showChanelLogo defaults to true, so callers that leave it out get the logo badge and no
     * clip-title subtitle.
     */
    fun createCardData(
        clip: Clip,
        progressPercentage: Int?,
        showChanelLogo: Boolean = true
    ): CardData {
        // The explicit CoreModel type makes toHomeModel and the private channelLogo extension
        // resolve against CoreModel rather than Clip.
        val model: CoreModel = clip
        val cardDataImage = model.toHomeModel().toCardDataImage()
        // This is null when the clip has no brand logo image or that image has no url.
        val channelLogo = model.channelLogo?.url?.toImageUrl()
        // The channel logo and the clip title never both appear: with showChanelLogo the logo is
        // shown and episodeTitle is null, otherwise the clip title replaces the logo.
        return CardData(
            imageUrl = clip.liveTvImage(cardDataImage),
            badgeUrl = channelLogo.takeIf { showChanelLogo },
            title = clip.currentEpg?.title,
            episodeTitle = Text.of(clip.title).takeIf { !showChanelLogo },
            progressPercent = progressPercentage,
            tertiaryData = tertiaryDataModuleFactory.create(clip.currentEpg)
        )
    }

    // Prefers the current EPG images, falling back to the clip's own card image.
    private fun Clip.liveTvImage(fallbackImage: CardDataImage): ImageUrl =
        (currentEpg?.image?.takeIf { it.isNotEmpty() }?.toCardDataImage() ?: fallbackImage).imageUrl.toImageUrl()

    /**
     * Only the first image tagged CHANNEL_LOGO_BRAND counts, in the order getImages returns them,
     * so later matches are ignored.
     */
    private val CoreModel.channelLogo: Image?
        get() = getImages().firstOrNull { it.imageUsageType == ImageUsageType.CHANNEL_LOGO_BRAND }
}
