/*
 * Wraps a domain roadblock screen together with optional subscription details, copying its display
 * fields and deriving the screen type from whether any cards are present.
 */
package com.ralleria.android.neutron.modulesapi.roadblock

import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.quadafen.playplex.domain.model.RoadblockScreen
import com.quadafen.playplex.domain.model.RoadblockScreenType
import com.quadafen.playplex.domain.model.ScreenCard

data class NeutronRoadblockScreen(
    val backgroundUrl: String? = null,
    val cards: List<ScreenCard> = listOf(),
    val switchingIntervalSeconds: Int? = null,
    val subscriptionDetailsEntity: NeutronSubscriptionDetailsEntity? = null,
    val mgid: String? = null,
    val header: String? = null,
    val subheader: String? = null
) {

    /**
     * Computed once at construction: an empty card list, which is the default, gives DEFAULT, and
     * one or more cards give CARDS.
     */
    val screenType = if (cards.isEmpty()) RoadblockScreenType.DEFAULT else RoadblockScreenType.CARDS

    companion object {
        fun from(
            roadblockScreen: RoadblockScreen,
            subscriptionDetailsEntity: NeutronSubscriptionDetailsEntity?
        ): NeutronRoadblockScreen {
            return with(roadblockScreen) {
                // The arguments are positional, so their order must match this constructor's
                // parameter order.
                NeutronRoadblockScreen(
                    backgroundUrl,
                    cards,
                    switchingIntervalSeconds,
                    subscriptionDetailsEntity,
                    mgid,
                    header,
                    subheader
                )
            }
        }
    }
}
