package com.ralleria.android.neutron.modulesapi.agegate

import io.reactivex.Completable

/** Asks for the user's age before a grown-ups-only step. */
interface AgeGateFlowController {
    /** Completes once the age gate is passed; a failed or closed gate never completes it. */
    fun startCompletableFlow(): Completable
}
