/*
 * Injectable reporter that overrides only the two onError overloads and reportOverlayDisplayed,
 * each returning Unit. Every other VideoEdenRelatedReporter callback falls back to the interface's
 * empty default bodies.
 */
package com.ralleria.android.neutron.modulesapi.player.reporter

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.reporting.eden.OverlayType
import com.quadafen.util.ErrorCallToAction
import javax.inject.Inject

class VideoEdenRelatedReporterStub @Inject constructor() : VideoEdenRelatedReporter {

    override fun onError(errorCode: ErrorCallToAction, videoItem: VideoItem?) = Unit
    override fun onError(errorCode: ErrorCallToAction, seriesItem: SeriesItem) = Unit
    override fun reportOverlayDisplayed(videoItem: VideoItem, overlayType: OverlayType) = Unit
}
