/*
 * A contract for opening the content grid hub screen for a ScreenType.
 */
package com.ralleria.android.neutron.modulesapi.contetgridhub

import com.quadafen.playplex.domain.model.ScreenType

interface ContentGridHubNavigator {
    fun showContentGridHubScreen(screenType: ScreenType)
}
