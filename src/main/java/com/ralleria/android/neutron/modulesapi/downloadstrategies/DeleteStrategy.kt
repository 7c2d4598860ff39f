package com.ralleria.android.neutron.modulesapi.downloadstrategies

import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** How a kind of download is deleted, and the states that the deletion goes through. */
interface DeleteStrategy<T> {
    val stateUpdates: Observable<DownloadState>

    fun delete(download: Download<T>, userTriggered: Boolean): Disposable
}
