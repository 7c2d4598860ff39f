/*
 * Describes one download item as the strategies see it: fixed facts about it, its current state
 * with a stream of later states, and the actions that start, restore, pause, resume, delete or
 * reprioritize it.
 */
package com.ralleria.android.neutron.modulesapi.downloadstrategies

import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import com.ralleria.android.neutron.modulesapi.pav.DownloadConfig
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** One item to download with its payload, its state and the actions its strategies carry out. */
interface Download<T> {
    val id: String
    val title: String
    val payload: T
    val stateDebug: String
    val scheduleTime: Long
    val currentState: DownloadState
    val registeredInLibrary: Boolean
    val savedInDatabaseUpdates: Observable<Boolean>
    val downloadConfig: DownloadConfig
    val stateUpdates: Observable<DownloadState>

    fun isFinished(): Boolean
    fun updateCurrentState(downloadState: DownloadState)
    /**
     * register, start, onRestore and delete each hand back a Disposable that the caller keeps in
     * order to dispose of that work.
     */
    fun register(): Disposable
    fun start(): Disposable
    fun onRestore(): Disposable
    fun delete(userTriggered: Boolean): Disposable
    fun pause()
    fun resume()
    fun updatePriority(downloadConfig: DownloadConfig): Completable
}
