/*
 * Wraps prepared content as a ContentItemSession that tracks the playhead as an interval and
 * drives an ads session. Each update moves the interval to end at the new position. It opens the
 * ads session when it finds it closed, marking that interval Started, then reports progress.
 * position reads the interval's end, and interrupt closes the ads session.
 */
package com.melvezo.pluto

import com.melvezo.pluto.gateway.AdsSessionController
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.content.ContentItemSession
import com.quadafen.android.player.model.PlayheadChangeType
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.model.VMNContentSession

class PlutoContentItem(
    internal val uvpData: PreparedContentItem.Data,
    adsSessionProvider: (PlutoContentItem) -> AdsSessionController
) : ContentItemSession {
    /**
     * lazy defers the provider call until first use, so the provider receives a fully constructed
     * this; an interrupt before any update creates the session only to close it.
     */
    private val adsSession = lazy { adsSessionProvider(this) }

    /**
     * Starts as ZERO to ZERO Stalled, so position reads ZERO until the first update.
     */
    private var _interval: PlayheadInterval = PlayheadInterval.interval(
        PlayheadPosition.ZERO,
        PlayheadPosition.ZERO,
        PlayheadChangeType.Stalled
    )
    val interval: PlayheadInterval get() = _interval

    override val position: PlayheadPosition
        get() = interval.to

    override val contentItem: VMNContentItem
        get() = uvpData.contentItem

    override fun captureSession(): VMNContentSession {
        return uvpData.preparedContentItem.session
    }

    override fun interrupt() {
        adsSession.value.close()
    }

    // The first update opens the ads session and marks the interval as Started.
    fun update(position: PlayheadPosition) {
        // The new interval runs from the previous end to the new position; if the interval ends at
        // 10, update(15) gives 10 to 15.
        this._interval = updateTo(interval, position) {
            startSession()
        }

        // Progress is reported after the interval is stored, on every update including the first.
        adsSession.value.progress()
    }

    fun inSession() = adsSession.value.inSession

    fun token() = uvpData.contentItem.sessionToken()
    fun close() = uvpData.close()

    /**
     * Returns true only when this call opened the session, which tags the interval Started.
     */
    private fun startSession(): Boolean {
        return if (!adsSession.value.inSession) {
            adsSession.value.open()
            true
        } else {
            false
        }
    }

    private fun updateTo(
        current: PlayheadInterval,
        position: PlayheadPosition,
        started: () -> Boolean
    ): PlayheadInterval {
        // started() runs exactly once per call, so opening the session happens while the interval
        // is built.
        return PlayheadInterval.interval(
            current.to,
            position,
            if (started()) {
                PlayheadChangeType.Started
            } else {
                PlayheadChangeType.Advanced
            }
        )
    }

    /**
     * Same as updateTo, but the interval starts at the given from instead of the current end.
     */
    private fun asInterval(
        from: PlayheadPosition,
        position: PlayheadPosition,
        started: () -> Boolean
    ): PlayheadInterval {
        return PlayheadInterval.interval(
            from,
            position,
            if (started()) {
                PlayheadChangeType.Started
            } else {
                PlayheadChangeType.Advanced
            }
        )
    }
}
