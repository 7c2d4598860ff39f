/*
 * Ties one download to a states reemitter built from per-download watchers. The injected Factory
 * holds the shared collaborators, and each create call adds an emitter. reemitStates makes a state
 * watcher and a batch-error watcher keyed by the download id. It hands them, with the emitter and
 * error mapper, to a new reemitter and returns the Disposable from reemittingStatesFor.
 */
package com.ralleria.android.neutron.downloadstrategies

import com.ralleria.android.neutron.modulesapi.downloadmanager.BatchErrorWatcherFactory
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadStatesWatcherFactory
import com.ralleria.android.neutron.modulesapi.downloadstrategies.Download
import com.ralleria.android.neutron.modulesapi.downloadstrategies.DownloadErrorMapper
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class StateReemitBinder<T>(
    private val downloadStatesWatcherFactory: DownloadStatesWatcherFactory,
    private val batchErrorWatcherFactory: BatchErrorWatcherFactory,
    private val statesReemitterFactory: StatesReemitterFactory<T>,
    private val downloadErrorMapper: DownloadErrorMapper<T>,
    private val emitter: StrategyStatesEmitterDelegate
) {

    /**
     * Only the emitter differs between binders, so it is passed to create while the other
     * collaborators are injected.
     */
    class Factory<T> @Inject constructor(
        private val downloadStatesWatcherFactory: DownloadStatesWatcherFactory,
        private val batchErrorWatcherFactory: BatchErrorWatcherFactory,
        private val statesReemitterFactory: StatesReemitterFactory<T>,
        private val downloadErrorMapper: DownloadErrorMapper<T>
    ) {

        fun create(emitter: StrategyStatesEmitterDelegate): StateReemitBinder<T> {
            return StateReemitBinder(
                downloadStatesWatcherFactory,
                batchErrorWatcherFactory,
                statesReemitterFactory,
                downloadErrorMapper,
                emitter
            )
        }
    }

    /**
     * Each call builds fresh watchers and a fresh reemitter, so two calls for one download run
     * independently. Stopping either one is left to whoever disposes the returned handle.
     */
    fun reemitStates(download: Download<T>): Disposable {
        val downloadStatesWatcher = downloadStatesWatcherFactory.create(download.id)
        val batchErrorWatcher = batchErrorWatcherFactory.create(download.id)

        return statesReemitterFactory
            .create(
                emitter,
                downloadStatesWatcher,
                batchErrorWatcher,
                downloadErrorMapper
            )
            .reemittingStatesFor(download.payload)
    }
}
