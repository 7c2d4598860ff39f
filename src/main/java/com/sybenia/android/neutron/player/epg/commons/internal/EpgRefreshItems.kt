/*
 * Keeps the programme guide for the current video fresh by polling. Each video item delivered to
 * the listener starts a fetch, and each successful result updates the shared state holder and
 * schedules the next fetch for when the current programme ends. items exposes that state as at
 * most four rows, or four placeholders when there is no success data.
 */
package com.sybenia.android.neutron.player.epg.commons.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.shared.datetime.CurrentTimeProvider
import com.ralleria.android.neutron.modulesapi.player.epg.EpgAdapterItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.model.EpgItem
import com.quadafen.util.OperationState
import com.quadafen.util.toOperationState
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EpgRefreshItems @Inject constructor(
    private val getEpgUseCase: GetEpgUseCase,
    private val epgItemsStateHolder: EpgItemsStateHolder,
    private val epgItemMapper: EpgItemMapper,
    private val currentTimeProvider: CurrentTimeProvider
) {
    private val epgItemsDisposable = CompositeDisposable()

    /**
     * A video without a schedule URL leaves the state at InProgress and starts no new fetch.
     */
    val listener: Consumer<VideoItem> =
        Consumer { item ->
            epgItemsStateHolder.itemsState.postValue(OperationState.InProgress)
            item.onAirSchedulesNowOnUrl?.let { getEpgItems(it) }
        }

    private val epgPlaceholders: List<EpgAdapterItem> =
        List(4) { epgItemMapper.getAdapterPlaceholder() }

    val items: LiveData<List<EpgAdapterItem>> =
        epgItemsStateHolder.itemsState.map { state ->
            state.successData?.take(4)?.mapIndexed { index, epgItem ->
                epgItemMapper.mapToAdapterItem(index, epgItem)
            } ?: epgPlaceholders
        }

    /**
     * clear, unlike dispose, leaves the container usable, so a later listener call can start
     * polling again.
     */
    fun stop() {
        epgItemsDisposable.clear()
    }

    fun onCleared() {
        epgItemsDisposable.clear()
    }

    private fun getEpgItems(epgEndpoint: String, delayInSeconds: Long = 0L) {
        // Clearing first keeps at most one fetch chain alive, so a new video or a rescheduled
        // refresh replaces the pending one.
        epgItemsDisposable.clear()
        // An error ends the chain without rescheduling, so polling resumes only when the listener
        // fires again.
        epgItemsDisposable += Single.just(Unit)
            .delay(delayInSeconds, TimeUnit.SECONDS)
            .flatMap { getEpgUseCase.execute(epgEndpoint) }
            .map { it.toOperationState() }
            .doOnSuccess { epgItemsStateHolder.itemsState.postValue(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onError = { }, onSuccess = { processOperationState(epgEndpoint, it) })
    }

    private fun processOperationState(epgEndpoint: String, state: OperationState<List<EpgItem>, Unit>) {
        with(state.successData?.firstOrNull()) {
            val airTime = this?.airTime?.toMilliSeconds() ?: 0L
            val durationMinutes = this?.durationInMinutes ?: 0L
            getEpgItems(epgEndpoint, getNextRefreshDelayInSeconds(airTime, durationMinutes))
        }
    }

    /**
     * Returns the seconds until the current programme ends; for a start 10 minutes ago lasting 30
     * minutes this is 1200. A result of zero or less, including the 0 and 0 used when there is no
     * data, falls back to 60 seconds.
     */
    private fun getNextRefreshDelayInSeconds(
        airTimeInMillis: Long,
        airTimeDurationInMinutes: Long
    ): Long {
        val nextRefreshDelay =
            TimeUnit.MILLISECONDS.toSeconds(
                airTimeInMillis + TimeUnit.MINUTES.toMillis(airTimeDurationInMinutes) - currentTimeProvider.currentTimeMillis
            )
        return if (nextRefreshDelay > 0) nextRefreshDelay else TimeUnit.MINUTES.toSeconds(1L)
    }
}
