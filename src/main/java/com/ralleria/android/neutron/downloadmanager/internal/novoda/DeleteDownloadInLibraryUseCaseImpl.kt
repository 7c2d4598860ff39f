/*
 * Deletes a download's batch from the download library by its sanitized id, then clears that
 * download's recorded errors using the unsanitized id. Nothing runs until the Completable is
 * subscribed, and an exception from the delete skips the reset and surfaces as the Completable's
 * error.
 */
package com.ralleria.android.neutron.downloadmanager.internal.novoda

import com.novoda.downloadmanager.DownloadBatchIdCreator
import com.novoda.downloadmanager.DownloadManager
import com.ralleria.android.neutron.modulesapi.downloadmanager.DeleteDownloadInLibraryUseCase
import com.ralleria.android.neutron.modulesapi.downloadstrategies.Download
import io.reactivex.Completable
import javax.inject.Inject

class DeleteDownloadInLibraryUseCaseImpl @Inject constructor(
    novodaDownloadManagerHolder: NovodaDownloadManagerHolder,
    private val batchErrorRecorder: BatchErrorRecorder
) : DeleteDownloadInLibraryUseCase {

    private val downloadManager: DownloadManager = novodaDownloadManagerHolder.novodaDownloadManager

    override fun deleteFromLibrary(download: Download<*>): Completable {
        return Completable.fromAction {
            val sanitizedId = DownloadBatchIdCreator.createSanitizedFrom(download.id)
            downloadManager.delete(sanitizedId)
            batchErrorRecorder.reset(download.id)
        }
    }
}
