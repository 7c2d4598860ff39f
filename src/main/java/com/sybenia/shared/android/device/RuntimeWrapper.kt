package com.sybenia.shared.android.device

/** The parts of [Runtime] that [HardwareConfig] reads. */
class RuntimeWrapper(private val runtime: Runtime = Runtime.getRuntime()) {
    val availableProcessors: Int
        get() = runtime.availableProcessors()
}
