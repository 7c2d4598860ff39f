package com.ralleria.android.neutron.core

import com.sybenia.shared.android.log.Logger
import javax.inject.Inject

/** Starts leak detection when the dev setting asks for it; this build carries no leak detector, so it says so. */
class LeakCanaryInitializer @Inject constructor(private val logger: Logger) {

    fun initialize(enabled: Boolean) {
        if (enabled) logger.d("Leak detection requested, but no leak detector is in this build")
    }
}
