package com.ralleria.android.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/** Makes one kind of worker with its dependencies from the app's graph. */
interface RalleriaWorkerFactory {
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
