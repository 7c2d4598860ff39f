/*
 * Marks a menu item either as fixed or as tied to a configurable ScreenType.
 */
package com.ralleria.android.neutron.modulesapi.navigation

import com.quadafen.playplex.domain.model.ScreenType

sealed class ContentType {
    object Static : ContentType()

    data class Dynamic(val screenType: ScreenType) : ContentType()
}
