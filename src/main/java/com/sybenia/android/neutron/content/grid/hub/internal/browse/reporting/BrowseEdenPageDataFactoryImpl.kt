/*
 * Builds the reporting page data for the browse screen, tagging it with the id of the browse
 * screen taken from the app configuration.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.browse.reporting

import com.ralleria.android.neutron.modulesapi.contetgridhub.BrowseEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.playplex.domain.model.getScreen
import com.quadafen.playplex.reporting.eden.EdenPageData
import javax.inject.Inject

class BrowseEdenPageDataFactoryImpl
@Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) : BrowseEdenPageDataFactory {

    override fun create(): EdenPageData {
        // The configuration is fetched from the holder on each create call; if getScreen finds no
        // BROWSE screen, screenRef stays null.
        val screenRef = appConfigurationHolder.get()
            .screensConfiguration.screens
            .getScreen(ScreenType.BROWSE)?.run { id }

        return EdenPageData(
            "browse",
            screenRef = screenRef
        )
    }
}
