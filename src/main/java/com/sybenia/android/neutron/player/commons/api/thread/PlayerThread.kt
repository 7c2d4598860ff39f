/*
 * A thread lifecycle with a nullable Looper; start and quit do nothing unless overridden.
 */
package com.sybenia.android.neutron.player.commons.api.thread

import android.os.Looper

interface PlayerThread {
    fun start() {}
    fun quit() {}

    val looper: Looper?
}
