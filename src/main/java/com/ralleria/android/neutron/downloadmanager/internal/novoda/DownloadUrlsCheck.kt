package com.ralleria.android.neutron.downloadmanager.internal.novoda

import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadUrlsProcessor
import io.reactivex.Completable
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import javax.inject.Inject

/** Fails a download whose URLs are not all HTTP(S) addresses, before any file is fetched. */
class DownloadUrlsCheck @Inject constructor() : DownloadUrlsProcessor {

    override fun process(downloadId: String, urls: List<String>): Completable = Completable.fromAction {
        urls.firstOrNull { it.toHttpUrlOrNull() == null }?.let {
            throw IllegalArgumentException("Download $downloadId has an invalid URL: $it")
        }
    }
}
