package com.ralleria.android.neutron.modulesapi.downloadmanager

import io.reactivex.Completable

/** Starts downloading a package's files. */
interface DownloadInitializationUseCase {
    fun execute(downloadPackage: DownloadPackage): Completable
}

/** Work done on a download's URLs before its files are fetched. */
interface DownloadUrlsProcessor {
    fun process(downloadId: String, urls: List<String>): Completable
}

/** Fetches one file straight into the given path. */
interface FileDownloader {
    fun download(url: String, path: String): Completable
}
