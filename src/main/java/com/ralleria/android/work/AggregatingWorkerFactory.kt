package com.ralleria.android.work

import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkerFactory
import javax.inject.Inject
import javax.inject.Singleton

/** The app's WorkManager factory: asks each part's worker factory in turn. */
@Singleton
class AggregatingWorkerFactory @Inject constructor(
    factories: Set<@JvmSuppressWildcards WorkerFactory>
) : DelegatingWorkerFactory() {
    init {
        factories.forEach(::addFactory)
    }
}
