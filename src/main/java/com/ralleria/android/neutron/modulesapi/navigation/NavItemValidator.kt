/*
 * Drops navigation entries whose screen the app configuration doesn't offer. filterValid reads the
 * configuration on each call and keeps dynamic items that are configured or that the subclass's
 * isScreenMandatory accepts. Input order is kept.
 */
package com.ralleria.android.neutron.modulesapi.navigation

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.playplex.domain.model.containScreen

abstract class NavItemValidator<T : BaseNavigationMenuScreen>(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
) {
    abstract fun isScreenMandatory(screenType: ScreenType): Boolean

    open fun filterValid(items: List<T>): List<T> {
        val screenTypesList = appConfigurationHolder.get().screensConfiguration.screens
        // Static items are always kept; dynamic ones only when configured or mandatory
        val isItemStaticOrPresentInApiConfigOrMandatory = { item: T ->
            when (val contentType = item.contentType) {
                is ContentType.Static -> true
                is ContentType.Dynamic -> with(contentType) {
                    // The configuration is checked first, so isScreenMandatory runs only for
                    // missing types. For example, with config [HOME] and items HOME, SEARCH, MORE,
                    // the result is HOME and MORE, plus SEARCH if it is mandatory.
                    screenTypesList.containScreen(screenType) || isScreenMandatory(screenType)
                }
            }
        }
        return items.filter(isItemStaticOrPresentInApiConfigOrMandatory)
    }
}
