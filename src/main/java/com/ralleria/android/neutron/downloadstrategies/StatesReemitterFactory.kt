/*
 * Declares how a ConfigurableStatesReemitter is built from an emitter, the two per-download
 * watchers and an error mapper. StateReemitBinder calls create once per reemitStates call.
 */
package com.ralleria.android.neutron.downloadstrategies

import com.ralleria.android.neutron.modulesapi.downloadmanager.BatchErrorWatcher
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadStatesWatcher
import com.ralleria.android.neutron.modulesapi.downloadstrategies.DownloadErrorMapper

interface StatesReemitterFactory<T> {

    fun create(
        emitter: StrategyStatesEmitterDelegate,
        downloadStatesWatcher: DownloadStatesWatcher,
        batchErrorWatcher: BatchErrorWatcher,
        downloadErrorMapper: DownloadErrorMapper<T>
    ): ConfigurableStatesReemitter<T>
}
