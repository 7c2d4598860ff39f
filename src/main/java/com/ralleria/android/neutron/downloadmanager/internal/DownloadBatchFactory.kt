/*
 * Builds a download library batch from a package: the storage root comes from the package config,
 * and the batch id is the sanitized package id. Each package url becomes one batch file. The url
 * is first rewritten with its expected size when one is known, then with the raw batch id. The
 * file is named from the original url and placed under the package directory.
 */
package com.ralleria.android.neutron.downloadmanager.internal

import com.novoda.downloadmanager.Batch
import com.novoda.downloadmanager.BatchFileBuilder
import com.novoda.downloadmanager.DownloadBatchId
import com.novoda.downloadmanager.DownloadBatchIdCreator
import com.ralleria.android.neutron.downloadmanager.internal.storage.StorageRootFactory
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadPackage
import com.ralleria.android.neutron.modulesapi.downloadmanager.NovodaBugWalkaround

class DownloadBatchFactory(
    private val storageRootFactory: StorageRootFactory,
    private val novodaBugWalkaround: NovodaBugWalkaround
) {

    /**
     * Adds one file per url in the package's url list, so an empty list yields a batch with no
     * files.
     */
    fun create(packageId: String, downloadPackage: DownloadPackage): Batch {
        val batchBuilder = Batch.with(
            getStorageRoot(downloadPackage),
            createBatchId(packageId),
            downloadPackage.name
        )

        // The file name is taken from the rewritten url that is actually downloaded. A missing
        // package directory arrives here as "" rather than null.
        getUrlsWithAdditionalParams(downloadPackage, createBatchId(packageId))
            .forEach { url ->
                batchBuilder
                    .downloadFrom(url)
                    .saveToIfPresent(defaultDirectory(downloadPackage), novodaBugWalkaround.fileNameFromUrl(url))
                    .apply()
            }

        return batchBuilder.build()
    }

    private fun getStorageRoot(downloadPackage: DownloadPackage) =
        storageRootFactory.createStorageRootForConfig(downloadPackage.config)

    private fun getUrlsWithAdditionalParams(downloadPackage: DownloadPackage, batchId: DownloadBatchId): List<String> {
        // The order of the encoders matters: size first, then batch id. For example, a url listed
        // in urlsToExpectedSizes with 10 goes through encodeSizeInUrl(url, 10) and then
        // encodeBatchIdInUrl. A url with no entry only goes through encodeBatchIdInUrl.
        return downloadPackage.urls.map { url ->
            val urlWithExpectedSize = downloadPackage.urlsToExpectedSizes[url]?.let { expectedSize ->
                encodeSizeInUrl(url, expectedSize)
            } ?: url

            encodeBatchIdInUrl(urlWithExpectedSize, batchId.rawId())
        }
    }

    /**
     * When the directory is null, the builder is returned untouched and no save location is set
     * for the file.
     */
    private fun BatchFileBuilder.saveToIfPresent(directory: String?, fileName: String): BatchFileBuilder {
        return directory?.let { saveTo(it, fileName) } ?: this
    }

    private fun createBatchId(id: String) = DownloadBatchIdCreator.createSanitizedFrom(id)

    private fun defaultDirectory(downloadPackage: DownloadPackage) = downloadPackage.directory ?: ""
}
