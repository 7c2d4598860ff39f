/*
 * Maps numeric download error codes to failure causes and flags the two storage ones; fromInt
 * resolves an unmatched code, say 7, to UNKNOWN, and null also matches UNKNOWN.
 */
package com.ralleria.android.neutron.modulesapi.downloadmanager

enum class DownloadFailureCause(val errorCode: Int?) {

    PHYSICAL_STORAGE_EXCEEDED(1),
    SETTINGS_STORAGE_LIMIT_EXCEEDED(2),
    OUTDATED_APP_VERSION(3),
    CORRUPTED_ZIP(4),
    UNKNOWN(null);

    val isStorageRelated: Boolean by lazy {
        setOf(SETTINGS_STORAGE_LIMIT_EXCEEDED, PHYSICAL_STORAGE_EXCEEDED).contains(this)
    }

    companion object {
        fun fromInt(errorCode: Int?) = values().firstOrNull { it.errorCode == errorCode } ?: UNKNOWN
    }
}
