package tech.priralin.videogateway.common

import tech.priralin.videogateway.common.pluto.DateTimeProxy
import tech.priralin.videogateway.common.pluto.SessionCallback
import tech.priralin.videogateway.common.pluto.SessionUseCase
import tech.priralin.videogateway.common.pluto.events.AdPodListener
import tech.priralin.videogateway.common.pluto.events.ChapterListener
import tech.priralin.videogateway.common.pluto.events.ContentController
import tech.priralin.videogateway.common.pluto.events.ContentListener
import tech.priralin.videogateway.common.pluto.events.PlutoEventDispatcherImpl
import tech.priralin.videogateway.common.pluto.session.StreamSessionUseCase

/** Makes the video gateway's use cases. */
class UseCaseProvider {
    /**
     * The stitcher session of a live stream's session token: its session, chapter and ad events go to the
     * callback by the clock of the proxy. Null without a stitcher to ask.
     */
    fun getPlutoSessionUseCase(
        token: String,
        dateTimeProxy: DateTimeProxy,
        sessionCallback: SessionCallback,
        plutoStitcherUrl: String?
    ): SessionUseCase? = plutoStitcherUrl?.let { stitcher ->
        StreamSessionUseCase(
            "$stitcher/session/$token",
            dateTimeProxy,
            sessionCallback,
            PlutoEventDispatcherImpl(
                dateTimeProxy,
                listOf(ContentListener(sessionCallback), ContentController(ChapterListener(sessionCallback), AdPodListener(sessionCallback)))
            )
        )
    }
}
