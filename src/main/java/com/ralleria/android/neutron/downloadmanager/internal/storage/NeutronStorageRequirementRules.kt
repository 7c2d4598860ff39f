package com.ralleria.android.neutron.downloadmanager.internal.storage

import com.ralleria.android.neutron.commons.utils.StatFsFactory
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadFailureCause
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadedFilesSizeProvider
import javax.inject.Inject

/**
 * The storage rules a batch must keep to: enough free space on the device, and the downloads
 * staying within the space the app allows them ([SETTINGS_STORAGE_LIMIT_BYTES]).
 */
class NeutronStorageRequirementRules @Inject constructor(
    statFsFactory: StatFsFactory,
    downloadedFilesSizeProvider: DownloadedFilesSizeProvider
) {

    val novodaDownloadAvailablePhysicalStorageRule = SpaceExceededRule(
        DownloadFailureCause.PHYSICAL_STORAGE_EXCEEDED,
        AvailablePhysicalStorageRule(statFsFactory)
    )

    val novodaDownloadSettingLimitExceededRule = SpaceExceededRule(DownloadFailureCause.SETTINGS_STORAGE_LIMIT_EXCEEDED) {
        SETTINGS_STORAGE_LIMIT_BYTES - downloadedFilesSizeProvider.provide()
    }

    companion object {
        const val SETTINGS_STORAGE_LIMIT_BYTES = 2L * 1024 * 1024 * 1024
    }
}
