package tech.priralin.videogateway.common.pluto.events

import tech.priralin.videogateway.common.pluto.session.ContentSessionData

/** Follows a session through the dispatcher: opened, updated each loop over an interval (ms), closed. */
internal interface EventListener {
    fun open(contentData: ContentSessionData)
    fun process(contentData: ContentSessionData, updateInterval: LongRange) {}
    fun close(contentData: ContentSessionData?, updateInterval: LongRange)
}
