package com.ralleria.android.neutron.modulesapi.downloadstrategies

import com.ralleria.android.neutron.modulesapi.pav.DownloadConfig
import io.reactivex.Observable

/** Keeps a download's stored fields (library registration, database presence, config) current. */
interface DownloadFieldsSynchronizer {
    val registeredInLibrary: Boolean
    val savedInDatabase: Observable<Boolean>
    val downloadConfig: DownloadConfig

    fun start()
    fun stop()
}
