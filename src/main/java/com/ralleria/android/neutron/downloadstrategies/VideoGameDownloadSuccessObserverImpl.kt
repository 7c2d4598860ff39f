package com.ralleria.android.neutron.downloadstrategies

import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import com.ralleria.android.neutron.modulesapi.downloadstrategies.DownloadsContainer
import com.ralleria.android.neutron.modulesapi.downloadstrategies.UnpackDownloadedFilesIfNeededUseCase
import com.ralleria.android.neutron.modulesapi.pav.VideoGameDownloadSuccessObserver
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Unpacks the files of each video game download once it is downloaded, so the game can be
 * opened from its folder; a game whose files cannot be unpacked is logged and left as it is.
 */
class VideoGameDownloadSuccessObserverImpl @Inject constructor(
    private val downloadsContainer: DownloadsContainer,
    private val unpackDownloadedFilesIfNeededUseCase: UnpackDownloadedFilesIfNeededUseCase
) : VideoGameDownloadSuccessObserver {

    override fun bind() {
        downloadsContainer.observeVideoGameDownloads()
            .switchMap { downloads ->
                Observable.merge(downloads.map { it.stateUpdates })
                    .filter { it is DownloadState.Downloaded }
                    .distinct { it.id }
            }
            .observeOn(Schedulers.io())
            .concatMapCompletable { state ->
                unpackDownloadedFilesIfNeededUseCase.execute(state)
                    .doOnError { Timber.e(it, "Unpacking the video game download ${state.id} failed") }
                    .onErrorComplete()
            }
            .subscribe()
    }
}
