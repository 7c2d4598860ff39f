package com.ralleria.android.neutron.downloadstrategies

import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import io.reactivex.Completable

/** Where a strategy emits the states of the download it follows. */
interface StrategyStatesEmitterDelegate {
    fun emitState(state: DownloadState): Completable
}
