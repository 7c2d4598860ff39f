/*
 * Represents one download and hands each action (register, start, restore, delete, pause, resume,
 * priority update) to an injected strategy, passing itself along. On construction it starts the
 * fields synchronizer and subscribes to the merged state streams of the download and delete
 * strategies. Each emission is recorded in currentState and replayed to stateUpdates subscribers
 * through a BehaviorSubject. A Deleted state stops the synchronizer. Library registration,
 * database-saved updates and the config are read straight from the synchronizer.
 */
package com.ralleria.android.neutron.downloadstrategies

import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import com.ralleria.android.neutron.modulesapi.downloadstrategies.DeleteStrategy
import com.ralleria.android.neutron.modulesapi.downloadstrategies.Download
import com.ralleria.android.neutron.modulesapi.downloadstrategies.DownloadFieldsSynchronizer
import com.ralleria.android.neutron.modulesapi.downloadstrategies.DownloadStrategy
import com.ralleria.android.neutron.modulesapi.downloadstrategies.PriorityUpdateStrategy
import com.ralleria.android.neutron.modulesapi.downloadstrategies.ValveStrategy
import com.ralleria.android.neutron.modulesapi.pav.DownloadConfig
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class DownloadImpl<T> constructor(
    override val id: String,
    override val title: String,
    override val payload: T,
    override val stateDebug: String,
    override val scheduleTime: Long,
    private val downloadStrategy: DownloadStrategy<T>,
    private val deleteStrategy: DeleteStrategy<T>,
    private val valveStrategy: ValveStrategy,
    private val downloadFieldsSynchronizer: DownloadFieldsSynchronizer,
    private val priorityUpdateStrategy: PriorityUpdateStrategy,
    initialDownloadState: DownloadState = DownloadState.Unknown.withId(id)
) : Download<T> {

    /**
     * Starts out holding initialDownloadState, so every new stateUpdates subscriber gets a value
     * at once. By default this is Unknown tagged with this id.
     */
    private val state: BehaviorSubject<DownloadState> = BehaviorSubject.createDefault(initialDownloadState)

    /**
     * Can differ from the subject's latest value, because updateCurrentState writes here without
     * emitting anything.
     */
    override var currentState = initialDownloadState

    init {
        downloadFieldsSynchronizer.start()

        // subscribe(state) makes the subject the observer. A completion or error from either
        // strategy stream therefore also ends stateUpdates.
        downloadStrategy.stateUpdates
            .mergeWith(deleteStrategy.stateUpdates)
            .doOnNext { downloadState ->
                currentState = downloadState
            }
            .doOnNext { downloadState ->
                if (downloadState is DownloadState.Deleted) {
                    downloadFieldsSynchronizer.stop()
                }
            }
            .subscribe(state)
    }

    override fun isFinished(): Boolean {
        // The download counts as finished exactly when isNotFinished is false for the current
        // state.
        return currentState.isNotFinished().not()
    }

    override val registeredInLibrary: Boolean
        get() = downloadFieldsSynchronizer.registeredInLibrary

    override val savedInDatabaseUpdates
        get() = downloadFieldsSynchronizer.savedInDatabase

    override val downloadConfig
        get() = downloadFieldsSynchronizer.downloadConfig

    override val stateUpdates: Observable<DownloadState>
        get() = state.hide()

    /**
     * Changes only the cached value. Subscribers of stateUpdates see nothing new.
     */
    override fun updateCurrentState(downloadState: DownloadState) {
        currentState = downloadState
    }

    override fun register(): Disposable = downloadStrategy.register(this)

    override fun start(): Disposable = downloadStrategy.start(this)

    override fun onRestore(): Disposable = downloadStrategy.onRestore(this)

    override fun delete(userTriggered: Boolean) = deleteStrategy.delete(this, userTriggered)

    override fun pause() = valveStrategy.pause(this)

    override fun resume() = valveStrategy.resume(this)

    override fun updatePriority(downloadConfig: DownloadConfig): Completable {
        return priorityUpdateStrategy.update(this, downloadConfig)
    }
}
