package com.ralleria.android.neutron.modulesapi.downloadstrategies

import com.ralleria.android.neutron.modulesapi.pav.DownloadConfig
import io.reactivex.Completable

/** Stores a registered download's new configuration (and with it its priority). */
interface PriorityUpdateStrategy {
    fun update(download: Download<*>, downloadConfig: DownloadConfig): Completable
}
