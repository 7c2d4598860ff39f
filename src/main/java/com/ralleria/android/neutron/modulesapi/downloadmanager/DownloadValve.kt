package com.ralleria.android.neutron.modulesapi.downloadmanager

import com.ralleria.android.neutron.modulesapi.downloadstrategies.Download
import io.reactivex.Completable

/** Pauses and resumes the download manager's work on one download. */
interface DownloadValve {
    fun pause(id: String)
    fun resume(id: String)
}

/** The download manager's current state of one download. */
interface DownloadStateRetriever {
    fun retrieve(id: String): DownloadState
}

/** Removes a download and its files from the download manager. */
interface DeleteDownloadInLibraryUseCase {
    fun deleteFromLibrary(download: Download<*>): Completable
}

/** Turns a download id into the id the download manager keeps it under. */
interface DownloadIdSanitizer {
    fun createSanitizedFrom(id: String): String
}

/** The bytes that the downloads take on the device. */
interface DownloadedFilesSizeProvider {
    fun provide(): Long
}

/** Told which downloads the user started and which belong to an animation button. */
interface DownloadIdsObserver {
    fun setCurrentUserInitiatedDownloadsIds(ids: List<String>)
    fun setCurrentAnimationButtonDownloadsIds(ids: List<String>)
}
