/*
 * Looks up the id of the HOME screen in the app configuration, which is read from the holder on
 * every call.
 */
package com.ralleria.android.neutron.commons.reporting

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.ScreenPreamble
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.playplex.domain.model.getScreen
import javax.inject.Inject

class HomeScreenRefProvider @Inject constructor(
    private val appConfigHolder: ReferenceHolder<AppConfiguration>
) {

    fun getScreenRef(): String? {
        // The id is null when getScreen yields no HOME screen.
        return getScreen(getScreens(), ScreenType.HOME)?.id
    }

    private fun getScreens(): List<ScreenPreamble> {
        // The holder is read at call time, so a later configuration it holds is seen.
        return appConfigHolder.get().screensConfiguration.screens
    }
}
