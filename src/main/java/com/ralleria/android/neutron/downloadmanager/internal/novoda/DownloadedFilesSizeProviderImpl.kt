/*
 * Reports the total size of everything under the download storage root, resolved through
 * FileWrapper.Factory and summed with totalSize().
 */
package com.ralleria.android.neutron.downloadmanager.internal.novoda

import com.ralleria.android.neutron.commons.utils.FileWrapper
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadedFilesSizeProvider

import javax.inject.Inject

internal class DownloadedFilesSizeProviderImpl @Inject constructor(
    private val storageRootHolder: StorageRootHolder,
    private val fileFactory: FileWrapper.Factory
) : DownloadedFilesSizeProvider {

    override fun provide(): Long {
        // The root path is read from the holder on each call and is not cached at construction.
        val downloadDirectoryPath = storageRootHolder.storageRoot.path()
        return fileFactory.getFile(downloadDirectoryPath).totalSize()
    }
}
