/*
 * Starting, quitting and the looper lookup all go to the wrapped HandlerThread.
 */
package com.sybenia.android.neutron.player.commons.internal.thread

import android.os.HandlerThread
import android.os.Looper
import com.sybenia.android.neutron.player.commons.api.thread.PlayerThread

/** The player's callback thread, backed by [thread]. */
class PlayerThreadImpl(private val thread: HandlerThread) : PlayerThread {

    override fun start() = thread.start()

    override fun quit() {
        thread.quit()
    }

    /**
     * Read on each access: it is null before start, and after start the platform call waits until
     * the thread's looper exists.
     */
    override val looper: Looper? get() = thread.looper
}
