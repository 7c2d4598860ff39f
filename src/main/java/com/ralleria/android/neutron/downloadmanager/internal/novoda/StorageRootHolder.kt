package com.ralleria.android.neutron.downloadmanager.internal.novoda

import android.content.Context
import com.novoda.downloadmanager.StorageRoot
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/** The default folder of the downloads: "downloads" in the app's files folder. */
@Singleton
class StorageRootHolder @Inject constructor(context: Context) {

    val storageRoot: StorageRoot = StorageRoot {
        File(context.filesDir, "downloads").apply { mkdirs() }.absolutePath
    }
}
