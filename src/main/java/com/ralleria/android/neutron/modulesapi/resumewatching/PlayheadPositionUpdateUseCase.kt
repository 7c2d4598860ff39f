package com.ralleria.android.neutron.modulesapi.resumewatching

import io.reactivex.Completable

/** Refreshes the stored playhead of a video from the server. */
interface PlayheadPositionUpdateUseCase {
    fun execute(mgid: String): Completable
}
