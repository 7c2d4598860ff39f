/*
 * Replays download states and batch errors into a strategy emitter for one item, with subclass
 * hooks before and after each emission.
 */
package com.ralleria.android.neutron.downloadstrategies

import com.ralleria.android.neutron.modulesapi.downloadmanager.BatchErrorWatcher
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadStatesWatcher
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

abstract class ConfigurableStatesReemitter<T>(
    private val downloadStatesWatcher: DownloadStatesWatcher,
    private val batchErrorWatcher: BatchErrorWatcher,
    private val emitter: StrategyStatesEmitterDelegate,
    private val onError: (error: Throwable, item: T) -> DownloadState.Error
) {

    /**
     * Each state goes through onBeforeStateReemitted, then is emitted and followed by
     * onAfterStateReemitted. Any error in the chain ends it, and the state built by onError for
     * the item is emitted instead. The caller must dispose the result to stop watching.
     */
    fun reemittingStatesFor(download: T): Disposable =
        downloadStates()
            .flatMap { onBeforeStateReemitted(download, it) }
            .flatMapCompletable { emitter.emitState(it).andThen(onAfterStateReemitted(download, it)) }
            .onErrorResumeNext { emitter.emitState(onError.invoke(it, download)) }
            .subscribe()

    abstract fun onBeforeStateReemitted(download: T, state: DownloadState): Observable<DownloadState>
    abstract fun onAfterStateReemitted(download: T, state: DownloadState): Completable

    /**
     * switchMap drops a pending hasErrorInBatch lookup as soon as a newer state arrives, so an
     * outdated WaitingForNetwork is not reported late.
     */
    private fun downloadStates() = downloadStatesWatcher.states
        .mergeWith(batchErrors)
        .switchMap(this::mapToErrorIfNeeded)

    private val batchErrors get() = batchErrorWatcher.getBatchError()

    /**
     * WaitingForNetwork becomes an error when the batch already holds one. Other states pass
     * through unchanged.
     */
    private fun mapToErrorIfNeeded(state: DownloadState): Observable<DownloadState> = when (state) {
        is DownloadState.WaitingForNetwork -> batchErrorWatcher.hasErrorInBatch().map { hasError ->
            if (hasError) {
                state.toError()
            } else {
                state
            }
        }
        else -> Observable.just(state)
    }

}
