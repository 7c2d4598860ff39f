package com.ralleria.android.neutron.modulesapi.resumewatching

/** Where the playhead of the current item stands; null while nothing plays. */
interface PlayheadPositionProvider {
    val currentPositionMillis: Long?
    val remainingTimeMillis: Long?
}
