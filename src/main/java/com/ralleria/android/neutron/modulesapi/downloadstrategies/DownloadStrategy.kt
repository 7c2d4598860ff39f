package com.ralleria.android.neutron.modulesapi.downloadstrategies

import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** How a kind of download is registered, started and restored, and the states that follow. */
interface DownloadStrategy<T> {
    val stateUpdates: Observable<DownloadState>

    fun register(download: Download<T>): Disposable
    fun start(download: Download<T>): Disposable
    fun onRestore(download: Download<T>): Disposable
}
