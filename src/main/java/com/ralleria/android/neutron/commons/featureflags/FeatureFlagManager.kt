/*
 * Decides whether each feature flag is on. Each flag maps through asStrategy to a value supplier
 * and a description. In debug builds, a Boolean stored in shared preferences under the flag's key
 * overrides that value. updateFlag writes these overrides by adbKey, and featureFlagsDebugData
 * exposes the same preference keys for editing.
 */
package com.ralleria.android.neutron.commons.featureflags

import android.content.SharedPreferences
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.util.SharedPreferencesHolder
import javax.inject.Inject

class FeatureFlagManager @Inject constructor(
    private val appLocalConfig: AppLocalConfig,
    private val appConfiguration: ReferenceHolder<AppConfiguration>,
    private val flavorConfig: FlavorConfig,
    override val sharedPreferences: SharedPreferences
) :
    SharedPreferencesHolder,
    FeatureFlagValueProvider,
                          FeatureFlagAdbUpdater,
                          FeatureFlagsDebugDataProvider {

    /**
     * Built once at construction, with one entry per flag, all sharing this manager's preferences.
     */
    override val featureFlagsDebugData: List<FeatureFlagDebugData> =
        FeatureFlag.values().map {
            val strategy = it.getStrategy()
            FeatureFlagDebugData(it.key, strategy.description, sharedPreferences)
        }

    override fun isEnabled(featureFlag: FeatureFlag) =
        with(featureFlag) {
            val debugData = if (sharedPreferences.contains(key)) sharedPreferences.getBoolean(key, false) else null

            // The strategy value is computed even when a debug override wins, and a null value
            // counts as disabled.
            val flagValue = getStrategy().value.invoke()
            if (appLocalConfig.isDebug && debugData != null) {
                // a stored debug value overrides the flag in debug builds
                debugData
            } else {
                flagValue ?: false
            }
        }

    private fun FeatureFlag.getStrategy(): FeatureFlagStrategy {
        return asStrategy(appConfiguration, flavorConfig)
    }

    override fun updateFlag(adbKey: String?, value: Boolean) {
        if (adbKey == null) {
            return
        }
        // A null or unknown adbKey is ignored. A match such as "watchlistEnabled" stores the value
        // under "WATCHLIST".
        val flag = FeatureFlag.values().find { it.adbKey == adbKey }
        if (flag == null) {
            return
        }
        with(flag) {
            sharedPreferences.edit().putBoolean(key, value).apply()
        }
    }

    data class FeatureFlagStrategy(
        val value: () -> Boolean?,
        val description: String,
        val adbKey: String
    )
}
