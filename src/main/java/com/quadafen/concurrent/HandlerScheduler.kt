package com.quadafen.concurrent

import android.os.Handler

/** Runs the tasks on the thread of [handler]. */
class HandlerScheduler(private val handler: Handler) : Scheduler {
    override fun repostDelayed(task: Runnable, delayMillis: Long) {
        handler.removeCallbacks(task)
        handler.postDelayed(task, delayMillis)
    }

    override fun removeCallbacks(task: Runnable) = handler.removeCallbacks(task)
}
