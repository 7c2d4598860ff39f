package com.ralleria.android.neutron.modulesapi.pav

/** Follows the video game downloads and acts on each one that completes. */
interface VideoGameDownloadSuccessObserver {
    fun bind()
}
