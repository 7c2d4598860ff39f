package tech.priralin.videogateway.common.pluto.events

import tech.priralin.videogateway.common.pluto.PlutoChapter
import tech.priralin.videogateway.common.pluto.session.ContentSessionData

/** The chapter that the update reaches: the last of the session's chapters that the interval meets. */
internal fun chapterFor(contentData: ContentSessionData, updateInterval: LongRange): PlutoChapter? =
    contentData.plutoChapters?.lastOrNull { updateInterval.inRangeWith(it.interval) }
