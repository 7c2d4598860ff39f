package com.ralleria.android.neutron.modulesapi.downloadmanager

/** The kinds of stored downloads, each restored by the restorer that handles it. */
enum class DownloadType {
    VIDEO_GAME
}
