package tech.priralin.videogateway.common.pluto.session

import tech.priralin.videogateway.common.pluto.PlutoAdPod
import tech.priralin.videogateway.common.pluto.PlutoChapter
import tech.priralin.videogateway.common.pluto.PlutoStreamSession

/** What the stitcher reported for a session: the session, its chapters and the current ad pod. */
data class ContentSessionData(
    val streamSession: PlutoStreamSession,
    val plutoChapters: List<PlutoChapter>?,
    val adPod: PlutoAdPod?,
)
