package com.ralleria.android.neutron.modulesapi.core.splash.init

import com.quadafen.util.OperationResult
import io.reactivex.Completable

/**
 * Work that runs once the app's start-up initialization has finished, with its result.
 */
interface PostInitializationStep {
    /** Whether the step may finish after the splash has handed over. */
    val isAsynchronous: Boolean get() = false

    fun onInitializationComplete(initializationResult: OperationResult<*, *>): Completable
}
