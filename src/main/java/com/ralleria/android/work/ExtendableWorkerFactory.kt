package com.ralleria.android.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Singleton

/**
 * WorkManager's factory for the parts' workers: each part adds its worker's factory under the
 * worker's class (a @ClassKey map entry); other workers are left to the next factory.
 */
@Singleton
class ExtendableWorkerFactory @Inject constructor(
    private val factories: Map<Class<*>, @JvmSuppressWildcards RalleriaWorkerFactory>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? =
        factories.entries.firstOrNull { it.key.name == workerClassName }
            ?.value?.create(appContext, workerParameters)
}
