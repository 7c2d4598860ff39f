package com.ralleria.android.neutron.modulesapi.downloadstrategies

import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import io.reactivex.Completable

/** Work done on a download's item and its new state before that state is emitted. */
fun interface PreStateEmissionBehavior<T> {
    fun beforeEmission(item: T, downloadState: DownloadState): Completable
}

/** Unpacks the files of a finished download when they arrived packed. */
interface UnpackDownloadedFilesIfNeededUseCase {
    fun execute(downloadState: DownloadState): Completable
}
