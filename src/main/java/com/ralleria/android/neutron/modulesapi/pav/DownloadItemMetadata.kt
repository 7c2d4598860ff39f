package com.ralleria.android.neutron.modulesapi.pav

/** What is stored with a downloaded item: the configuration it was downloaded with. */
data class DownloadItemMetadata(val downloadConfig: DownloadConfig)
