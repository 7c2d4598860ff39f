package com.quadafen.concurrent

/** Runs tasks later on one thread; posting a task again replaces its earlier posting. */
interface Scheduler {
    fun repostDelayed(task: Runnable, delayMillis: Long)

    fun removeCallbacks(task: Runnable)
}
