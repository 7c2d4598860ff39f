package com.quadafen.playplex.settings.dev

import com.quadafen.util.SharedPreferencesHolder
import com.ralleria.android.neutron.modulesapi.dev.ApiType

/** Dev settings that every flavour shares, kept in the holder's preferences. */
interface CommonDevSettings : SharedPreferencesHolder {
    var leakCanaryEnabled: Boolean

    /** The feed used until another is chosen. */
    val defaultApiType: ApiType

    /** Switches the logging of reporting calls on or off. */
    fun toggleLogsReportingCalls(enabled: Boolean) {
        sharedPreferences.edit().putBoolean("logsReporting", enabled).apply()
    }

    fun isReportingLogsButtonEnabled(defaultValue: Boolean): Boolean

    fun getReportingLogsFilter(): String

    fun isAppChannelEnabled(defaultValue: Boolean): Boolean

    fun isPlayNextChannelEnabled(defaultValue: Boolean): Boolean
}
