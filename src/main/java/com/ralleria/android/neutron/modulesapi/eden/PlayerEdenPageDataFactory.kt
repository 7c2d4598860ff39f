/*
 * Contract for building player Eden page data from a video item, a core model or an id string,
 * each with an overlay type defaulting to null, or from nothing.
 */
package com.ralleria.android.neutron.modulesapi.eden

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.OverlayType

interface PlayerEdenPageDataFactory {
    fun create(videoItem: VideoItem, overlayType: OverlayType? = null): EdenPageData
    fun create(coreModel: CoreModel, overlayType: OverlayType? = null): EdenPageData
    fun create(mgid: String, overlayType: OverlayType? = null): EdenPageData
    fun create(): EdenPageData
}
