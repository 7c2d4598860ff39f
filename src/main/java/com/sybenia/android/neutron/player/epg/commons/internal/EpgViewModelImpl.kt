/*
 * Supplies the player screen with an EPG list, its visibility and a RecyclerView binder, and
 * starts or stops EPG refreshes with the screen's lifecycle. When the configuration enables the
 * live TV EPG, content changes for which isPlutoTvLive() is true are pushed into a
 * BehaviorSubject. Foregrounding attaches epgRefreshItems.listener to that subject on the io
 * scheduler. Backgrounding stops refreshing and detaches the listener, and onCleared releases
 * both. The list and visibility are read straight from epgRefreshItems and epgVisibilityPublisher.
 */
package com.sybenia.android.neutron.player.epg.commons.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.sybenia.android.neutron.bindableadapter.MultiViewTypeHandler
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.epg.EpgAdapterItem
import com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModel
import com.ralleria.android.neutron.modulesapi.player.epg.EpgVisibilityPublisher
import com.ralleria.android.neutron.modulesapi.player.inflate.VisibilityPublisher
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.model.AppConfiguration

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EpgViewModelImpl @Inject constructor(
    appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val epgVisibilityPublisher: EpgVisibilityPublisher,
    private val epgRefreshItems: EpgRefreshItems,
    playerContent: PlayerContent,
) : ViewModel(), EpgViewModel, VisibilityPublisher {

    override val binder: BindingRecyclerViewBinder<EpgAdapterItem> = BindingRecyclerViewBinder(
        MultiViewTypeHandler(),
    )

    /**
     * Read once at construction, so the init block and both lifecycle methods use the same value
     * for the whole life of this view model.
     */
    private val isEpgEnabled = appConfigurationHolder.get().liveTvEpgEnabled

    /**
     * Null until the first foreground; replaced on each later foreground.
     */
    private var epgUpdatesDisposable: Disposable? = null

    /**
     * A BehaviorSubject keeps the latest live item, so a listener attached on foreground gets the
     * current item at once, even if it arrived while the screen was backgrounded.
     */
    private val plutoStreamSubject: BehaviorSubject<VideoItem> = BehaviorSubject.create<VideoItem>()

    init {
        if (isEpgEnabled) {
            // Only Pluto TV live content feeds the EPG stream
            playerContent.contentChangeObservable
                .filter { it.isPlutoTvLive() }
                .subscribe(plutoStreamSubject)
        }
    }

    /**
     * Values pass through the map unchanged; it only exposes epgRefreshItems.items as a derived
     * LiveData.
     */
    override val items: LiveData<List<EpgAdapterItem>> = epgRefreshItems.items
        .map { it }

    /**
     * Delegates on every access rather than caching the publisher's LiveData.
     */
    override val visible: LiveData<Boolean>
        get() = epgVisibilityPublisher.visible

    override fun playerScreenForegrounded() {
        if (isEpgEnabled) {
            // Disposing first keeps repeated foreground calls from leaving two listeners attached
            // to the subject.
            epgUpdatesDisposable?.dispose()

            // Both the subscription and the listener's callbacks run on the io scheduler, never on
            // the main thread.
            epgUpdatesDisposable = plutoStreamSubject
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(epgRefreshItems.listener)
        }
    }

    /**
     * Runs even when the EPG is disabled; the safe call makes disposal a no-op when nothing was
     * ever subscribed.
     */
    override fun playerScreenBackgrounded() {
        epgRefreshItems.stop()
        epgUpdatesDisposable?.dispose()
    }

    /**
     * Releases the refresher and the subscription before the base class finishes clearing.
     */
    override fun onCleared() {
        epgRefreshItems.onCleared()
        epgUpdatesDisposable?.dispose()
        super.onCleared()
    }
}
