/*
 * Exposes the download library's sanitized batch id for a given id, as its raw string form.
 */
package com.ralleria.android.neutron.downloadmanager.internal.novoda

import com.novoda.downloadmanager.DownloadBatchIdCreator
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadIdSanitizer
import javax.inject.Inject

class DownloadIdSanitizerImpl @Inject constructor() : DownloadIdSanitizer {

    override fun createSanitizedFrom(id: String): String {
        return DownloadBatchIdCreator.createSanitizedFrom(id).rawId()
    }
}
