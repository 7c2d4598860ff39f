package com.melvezo.pluto.gateway

import tech.priralin.videogateway.common.pluto.DateTimeProxy

/** The wall clock, which a stitcher session's ad breaks and chapters are timed by (ms). */
class PlutoDateTimeProxy : DateTimeProxy {
    override fun now() = System.currentTimeMillis()
}
