/*
 * A contract that turns a ScreenType into the EdenPageData used for reporting.
 */
package com.ralleria.android.neutron.modulesapi.contetgridhub

import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.playplex.reporting.eden.EdenPageData

interface ContentGridHubEdenPageDataFactory {
    fun create(screenType: ScreenType): EdenPageData
}
