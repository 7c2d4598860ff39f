package com.ralleria.android.neutron.core.splash.init

import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import com.quadafen.util.OperationResult
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Runs the parts' post-initialization steps one after another and waits for them; a failing step
 * is skipped, so it cannot keep the app on the splash.
 */
class PerformOnlySynchronousPostInitializationUseCase @Inject constructor(
    private val postInitializationSteps: Set<@JvmSuppressWildcards PostInitializationStep>
) {
    fun execute(initializationResult: OperationResult<*, *>): Completable =
        Completable.concat(
            postInitializationSteps.map { it.onInitializationComplete(initializationResult).onErrorComplete() }
        )
}
