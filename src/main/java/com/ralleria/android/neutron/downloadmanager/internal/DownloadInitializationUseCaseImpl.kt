/*
 * Starts a package download. The url list is first handed to the url processor and then narrowed
 * by the attempts filter. The remaining urls are split by whether the package has an expected size
 * for them. Urls without a size are fetched one by one through the simple file downloader. Only
 * after every one of those completes is the batch of sized urls handed to the download library. If
 * any direct fetch fails, that batch is never started.
 */
package com.ralleria.android.neutron.downloadmanager.internal

import com.novoda.downloadmanager.DownloadManager
import com.ralleria.android.neutron.commons.downloads.DownloadAttemptsFilter
import com.ralleria.android.neutron.downloadmanager.internal.novoda.NovodaDownloadManagerHolder
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadInitializationUseCase
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadPackage
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadUrlsProcessor
import com.ralleria.android.neutron.modulesapi.downloadmanager.FileDownloader
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class DownloadInitializationUseCaseImpl(
    novodaDownloadManagerHolder: NovodaDownloadManagerHolder,
    private val downloadBatchFactory: DownloadBatchFactory,
    private val simpleFileDownloader: FileDownloader,
    private val downloadUrlsProcessor: DownloadUrlsProcessor,
    private val downloadAttemptsFilter: DownloadAttemptsFilter,
) : DownloadInitializationUseCase {

    /**
     * Resolved once when the use case is constructed, and reused for every call to execute.
     */
    private val downloadManager: DownloadManager = novodaDownloadManagerHolder.novodaDownloadManager

    override fun execute(downloadPackage: DownloadPackage): Completable {
        return Single.just(downloadPackage.urls)
            .processUrlsFor(downloadPackage)
            .onlyEligibleUrls()
            .flatMapCompletable { urls ->
                initializeDownload(downloadPackage, urls)
            }
    }

    /**
     * Runs the processor for its side effect only. The same unmodified list is passed on once the
     * processor's Completable finishes, and a processor error ends the chain.
     */
    private fun Single<List<String>>.processUrlsFor(downloadPackage: DownloadPackage): Single<List<String>> {
        return flatMap { urls ->
            downloadUrlsProcessor
                .process(downloadPackage.id, urls)
                .andThen(Single.just(urls))
        }
    }

    /**
     * The filter's result is itself a Single, so the map-then-flatMap unwraps it into the plain
     * list of eligible urls.
     */
    private fun Single<List<String>>.onlyEligibleUrls() =
        map { urls ->
            downloadAttemptsFilter.onlyEligibleUrls(urls)
        }.flatMap { it }

    private fun initializeDownload(downloadPackage: DownloadPackage, urls: List<String>): Completable {
        // Example: with urls [a, b] and expected sizes {a: 10}, the first list is [a] and the
        // second is [b].
        val (urlsWithExpectedSizes, urlsWithoutExpectedSizes) = urls.partition { it in downloadPackage.urlsToExpectedSizes.keys }
        val downloadPackageWithUrlsWithoutExpectedSizes = downloadPackage.copy(urls = urlsWithoutExpectedSizes)
        val downloadPackageWithUrlsWithExpectedSizes = downloadPackage.copy(urls = urlsWithExpectedSizes)
        // Built before the empty check. If no eligible url has an expected size, execute fails
        // with the error below, even when unsized urls remain.
        val batchToDownloadByNovoda = downloadBatchFactory.create(downloadPackage.id, downloadPackageWithUrlsWithExpectedSizes)

        if (batchToDownloadByNovoda.batchFiles().isEmpty()) {
            return Completable.error(Exception("No files to download in batch '$batchToDownloadByNovoda'"))
        }

        // Files without an expected size are fetched directly before the Novoda batch is started
        return Observable.fromIterable(
            downloadBatchFactory.create(downloadPackage.id, downloadPackageWithUrlsWithoutExpectedSizes).batchFiles()
        ).flatMapCompletable { batchFile ->
            simpleFileDownloader.download(batchFile.networkAddress(), batchFile.path())
        }.doOnComplete {
            // Called from doOnComplete, so the batch starts only after all direct downloads
            // succeed. With no unsized urls, the empty Observable completes at once and the batch
            // starts immediately.
            downloadManager.download(batchToDownloadByNovoda)
        }
    }
}
