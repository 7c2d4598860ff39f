/*
 * Turns a live program's EPG entry into a stream of playback progress that is always marked as
 * playing.
 */
package com.sybenia.android.neutron.home.grownups.commons.update

import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.model.CurrentEpg
import com.quadafen.playplex.main.utils.PlaybackInfo
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LiveTVProgressUpdate @Inject constructor(
    private val liveTVProgressUpdateTimer: LiveTVProgressUpdateTimer
) {

    /**
     * Emits progress for the current time at once, then again on each tick of the shared timer,
     * whose first tick comes after a minute. combineLatest with a just() source only pairs every
     * tick with the same EPG entry.
     */
    fun register(currentEpg: CurrentEpg): Observable<PlaybackInfo> {
        return Observables
            .combineLatest(Observable.just(currentEpg), liveTVProgressUpdateTimer.timer) { epg: CurrentEpg, now: DateModel ->
                PlaybackInfo(isPlaying = true, progressPercent = epg.percent(now))
            }
            .startWith(
                PlaybackInfo(
                    isPlaying = true,
                    progressPercent = currentEpg.percent(liveTVProgressUpdateTimer.now())
                )
            )
    }
}
