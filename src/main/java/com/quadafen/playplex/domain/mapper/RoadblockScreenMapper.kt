/*
 * Maps a roadblock screen feed to a RoadblockScreen, and maps its cards to ScreenCard values in
 * which absent texts become empty strings.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.RoadblockScreenAPI
import com.quadafen.playplex.domain.model.RoadblockScreen
import com.quadafen.playplex.domain.model.ScreenCard

object RoadblockScreenMapper {
    /**
     * A null feed or null data gives the default RoadblockScreen(); the screen-level fields are
     * passed through unchanged.
     */
    fun map(api: RoadblockScreenAPI?): RoadblockScreen = api?.data?.let { data ->
        RoadblockScreen(
            backgroundUrl = data.backgroundUrl,
            cards = data.cards.orEmpty().map { ScreenCard(it.title.orEmpty(), it.description.orEmpty(), it.image.orEmpty(), it.logo.orEmpty()) },
            switchingIntervalSeconds = data.switchingIntervalSeconds,
            mgid = data.mgid,
            header = data.header,
            subheader = data.subheader
        )
    } ?: RoadblockScreen()
}
