package com.ralleria.android.neutron.rootdetector.internal.integrity

import android.content.SharedPreferences
import javax.inject.Inject

/** Remembers whether the Play Integrity check has already run on this installation. */
class IntegritySharedPrefsWrapper @Inject constructor(private val sharedPreferences: SharedPreferences) {
    var wasIntegrityCheckExecuted: Boolean
        get() = sharedPreferences.getBoolean(KEY, false)
        set(value) = sharedPreferences.edit().putBoolean(KEY, value).apply()

    private companion object {
        const val KEY = "integrity_check_executed"
    }
}
