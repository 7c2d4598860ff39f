package com.ralleria.android.neutron.bento

import com.ralleria.android.neutron.modulesapi.game.model.GameItem

/** The analytics values that a game's page is given for its milestone reports. */
interface GameAnalyticsDataProvider {
    fun obtainMilestoneAnalyticsData(gameItem: GameItem): Map<String, String>
}
