/*
 * Builds the reporting page data for a grid hub screen. The data pairs a fixed view path, chosen
 * by screen type, with the id of the matching screen in the app configuration. The configuration
 * is read from the holder on every call to create.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.gridhub.reporting

import com.ralleria.android.neutron.modulesapi.contetgridhub.ContentGridHubEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.playplex.domain.model.getScreen
import com.quadafen.playplex.reporting.eden.EdenPageData
import javax.inject.Inject

class ContentGridHubEdenPageDataFactoryImpl @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
) : ContentGridHubEdenPageDataFactory {

    override fun create(screenType: ScreenType): EdenPageData {
        // screenRef is null when the configuration has no screen of this type. The view path is still
        // built.
        val screen = appConfigurationHolder.get().screensConfiguration.screens.getScreen(screenType)
        // The screen lookup runs before getViewPath is evaluated, so the configuration is read
        // even for a type that then throws.
        return EdenPageData(
            viewPath = getViewPath(screenType),
            screenRef = screen?.id
        )
    }

    /**
     * Kept in step with the page name factory: both accept only the same three screen types.
     */
    private fun getViewPath(screenType: ScreenType): String = when (screenType) {
        ScreenType.SERIES -> "grid-hub/series-grid-hub"
        ScreenType.MOVIES -> "grid-hub/movies-grid-hub"
        ScreenType.SPECIALS -> "grid-hub/specials-grid-hub"
        else -> throw IllegalArgumentException("Content grid hub does not support $screenType type")
    }
}
