package com.ralleria.android.neutron.modulesapi.downloadmanager

import com.ralleria.android.neutron.modulesapi.pav.DownloadConfig

/**
 * What one download fetches: its id and name, the file URLs (with the sizes known in advance for
 * some of them), its configuration and the folder under the download's folder to save to.
 */
data class DownloadPackage(
    val id: String,
    val name: String,
    val urls: List<String>,
    val urlsToExpectedSizes: Map<String, Long> = emptyMap(),
    val config: DownloadConfig,
    val directory: String? = null
)
