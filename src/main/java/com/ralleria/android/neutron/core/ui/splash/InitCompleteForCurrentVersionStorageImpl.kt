/*
 * Keeps a per-version "initialization finished" flag in the injected SharedPreferences. The flag
 * reads false until markCompleteInitialization sets it, and it stays set for that version. For
 * example, version name 4.2 gives the key complete_initialization_4.2.
 */
package com.ralleria.android.neutron.core.ui.splash

import android.content.SharedPreferences
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.core.splash.init.InitCompleteForCurrentVersionStorage
import com.quadafen.util.SharedPreferencesHolder
import com.quadafen.util.sharedPref
import javax.inject.Inject

/**
 * It implements both SharedPreferencesHolder and the storage interface, so the sharedPref delegate
 * reads and writes the preferences exposed here.
 */
internal class InitCompleteForCurrentVersionStorageImpl @Inject constructor(
    override val sharedPreferences: SharedPreferences,
    appLocalConfig: AppLocalConfig
) : SharedPreferencesHolder, InitCompleteForCurrentVersionStorage {

    // Stored per app version, so a new version runs the initialization again
    private var hasCompleteInitialization: Boolean by sharedPref(
        KEY_HAS_COMPLETE_INITIALIZATION + appLocalConfig.appVersionName,
        false
    )

    override fun hasCompleteInitialization(): Boolean {
        return hasCompleteInitialization
    }

    /**
     * Being internal, only this module can set the flag, and this class offers no way to clear it.
     */
    internal fun markCompleteInitialization() {
        hasCompleteInitialization = true
    }

    private companion object {
        /**
         * The version name is appended straight after the trailing underscore.
         */
        private const val KEY_HAS_COMPLETE_INITIALIZATION = "complete_initialization_"
    }
}
