package com.ralleria.android.neutron.modulesapi.downloadstrategies

import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState

/** Turns an error met while following a download's states into the download's error state. */
interface DownloadErrorMapper<T> : (Throwable, T) -> DownloadState.Error
