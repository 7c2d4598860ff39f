package com.ralleria.android.neutron.modulesapi.downloadstrategies

/** Starts the waiting downloads one after another once bound. */
interface DownloadScheduler {
    fun bind()
}
