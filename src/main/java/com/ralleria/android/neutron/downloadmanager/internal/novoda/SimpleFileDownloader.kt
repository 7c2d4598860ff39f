/*
 * Wraps the fetch in a lazy Completable, so nothing happens until subscription. The request then
 * runs on the subscribing thread, because execute() blocks.
 */
package com.ralleria.android.neutron.downloadmanager.internal.novoda

import com.ralleria.android.neutron.modulesapi.downloadmanager.FileDownloader
import io.reactivex.Completable
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/** Fetches a file with one GET into its path, creating the folders; an HTTP error fails it. */
class SimpleFileDownloader(
    private val httpClient: OkHttpClient
) : FileDownloader {

    override fun download(url: String, path: String): Completable = Completable.fromAction {
        // use closes the response even when the status check below throws.
        httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            // Folders are created only after a successful status, so a failed request leaves no
            // new directories.
            val target = File(path).apply { parentFile?.mkdirs() }
            // A response returned by execute() carries a body, hence the !!. Opening
            // outputStream() overwrites any existing file at the path.
            response.body!!.byteStream().use { input ->
                target.outputStream().use { output -> input.copyTo(output) }
            }
        }
    }
}
