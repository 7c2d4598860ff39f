package com.ralleria.android.neutron.downloadmanager.internal.storage

import android.content.Context
import com.novoda.downloadmanager.StorageRoot
import com.ralleria.android.neutron.modulesapi.pav.DownloadConfig
import java.io.File

/**
 * Creates a storage root based on the [storagePath] from the [DownloadConfig].
 * If [storagePath] is not provided in [DownloadConfig], then the default StorageRoot is used.
 */
class StorageRootFactory(
    private val context: Context,
    private val defaultStorageRoot: StorageRoot
) {

    fun createStorageRootForConfig(config: DownloadConfig): StorageRoot {
        return config
            .storagePath
            ?.let { path ->
                StorageRoot {
                    // The path resolves under the app's filesDir. The lambda runs whenever the
                    // root is read, and mkdir creates only the last directory level and leaves an
                    // existing one unchanged.
                    File(context.filesDir, path)
                        .apply { mkdir() }
                        .absolutePath
                }
            }
            ?: defaultStorageRoot
    }
}
