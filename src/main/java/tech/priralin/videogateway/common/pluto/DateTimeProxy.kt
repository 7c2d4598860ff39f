package tech.priralin.videogateway.common.pluto

/** The clock that the session's events run by (ms). */
interface DateTimeProxy {
    fun now(): Long
}
