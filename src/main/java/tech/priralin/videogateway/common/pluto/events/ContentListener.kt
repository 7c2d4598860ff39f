/*
 * Reports session-level start and close: open announces the stream and the first chapter, or null
 * when there are none, and close falls back to PlutoStreamSession.EMPTY when no session data is
 * held.
 */
package tech.priralin.videogateway.common.pluto.events

import tech.priralin.videogateway.common.pluto.PlutoStreamSession
import tech.priralin.videogateway.common.pluto.SessionCallback
import tech.priralin.videogateway.common.pluto.session.ContentSessionData

internal class ContentListener(private val sessionCallback: SessionCallback) : EventListener {

    override fun open(contentData: ContentSessionData) {
        sessionCallback.onStart(contentData.streamSession)
        sessionCallback.onUpdateLastChapter(contentData.plutoChapters?.firstOrNull())
    }

    override fun close(contentData: ContentSessionData?, updateInterval: LongRange) =
            sessionCallback.onClose(contentData?.streamSession ?: PlutoStreamSession.EMPTY)
}
