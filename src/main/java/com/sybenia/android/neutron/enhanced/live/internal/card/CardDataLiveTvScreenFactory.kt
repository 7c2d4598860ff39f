/*
 * Builds the card for one live TV screen item. A live clip goes to the shared live card factory,
 * together with its progress and a flag for TV devices. Every other model, including a non-live
 * clip or null, gets a plain card with an image and a title.
 */
package com.sybenia.android.neutron.enhanced.live.internal.card

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.home.grownups.commons.modules.regular.CardDataLiveTvFactory
import com.sybenia.shared.android.device.type.DeviceType
import com.sybenia.shared.android.device.type.DeviceTypeResolver
import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.commons.cards.toCardDataImage
import com.ralleria.android.neutron.commons.utils.toImageUrl
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

class CardDataLiveTvScreenFactory @Inject constructor(
    private val cardDataLiveFactory: CardDataLiveTvFactory,
    private val deviceTypeResolver: DeviceTypeResolver,
) {
    fun createCardData(
        coreModel: CoreModel?,
        progressPercentage: Int?,
    ): CardData {
        // Resolved on each call and passed only to the live path, so the live card factory knows
        // whether it renders on a TV device.
        val isTv = deviceTypeResolver.getDeviceType() == DeviceType.TV
        val homeModel = coreModel?.toHomeModel()
        // Runs even when coreModel is null because the extension takes a nullable receiver; both
        // plain-card branches read their image from this result.
        val imageData = homeModel.toCardDataImage()
        return when (coreModel) {
            is Clip ->
                if (coreModel.isLive) {
                    cardDataLiveFactory.createCardData(coreModel, progressPercentage, isTv)
                } else {
                    // The title stays null when the image carries a hero logo. It is also null
                    // when coreModel is null, because homeModel is then null.
                    CardData(
                        imageUrl = imageData.imageUrl.toImageUrl(),
                        title = homeModel?.createTitle().takeIf { imageData.imageHeroLogo == null },
                    )
                }

            else -> {
                CardData(
                    imageUrl = imageData.imageUrl.toImageUrl(),
                    title = homeModel?.createTitle().takeIf { imageData.imageHeroLogo == null },
                )
            }
        }
    }

    /**
     * Uses parentTitle, and falls back to the item's own title only when parentTitle is null.
     */
    private fun HomeModel.createTitle(): String = parentTitle ?: title
}
