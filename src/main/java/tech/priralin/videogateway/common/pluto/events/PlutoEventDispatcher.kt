package tech.priralin.videogateway.common.pluto.events

/** Runs the session's listeners over the time passed since the last check. */
interface PlutoEventDispatcher {
    fun checkCurrent()
    fun close()
}
