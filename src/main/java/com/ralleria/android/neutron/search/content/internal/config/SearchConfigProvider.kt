/*
 * Builds a SearchConfig from remote app configuration, one feature flag and whether this is the
 * kids app. Each call to provideConfig reads the current values again. Kids and non-kids apps use
 * different rules to decide whether the search service is on: the non-kids app follows the
 * configuration, and the kids app follows compliant search.
 */
package com.ralleria.android.neutron.search.content.internal.config

import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.search.SearchConfig
import com.quadafen.playplex.domain.model.AppConfiguration

import javax.inject.Inject

class SearchConfigProvider @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val appLocalConfig: AppLocalConfig
) {

    fun provideConfig(): SearchConfig {
        return SearchConfig(
            isSearchServiceEnabled = isSearchServiceEnabled(),
            isPredictiveSearchEnabled = isPredictiveSearchEnabled(),
            isSearchFieldVisible = isSearchFieldVisible(),
            isKidsCompliantSearchEnabled = isKidsCompliantSearchEnabled()
        )
    }

    private fun isSearchServiceEnabled(): Boolean {
        // Example: a kids app with the flag on and both URLs non-empty gives true even when the
        // configuration's isSearchServiceEnabled is false, while a non-kids app depends only on
        // that configuration value.
        return isGrownupsAppsAndSearchServiceEnabled() || isKidsAppAndKidsCompliantSearchEnabled()
    }

    private fun isPredictiveSearchEnabled(): Boolean {
        return appConfigurationHolder.get().isSearchPredictiveServiceEnabled
    }

    private fun isSearchFieldVisible(): Boolean {
        // The field is always visible outside the kids app; in the kids app it is visible only
        // when compliant search is fully enabled.
        return !appLocalConfig.isKidsApp || isKidsCompliantSearchEnabled()
    }

    private fun isGrownupsAppsAndSearchServiceEnabled(): Boolean {
        return !appLocalConfig.isKidsApp && appConfigurationHolder.get().isSearchServiceEnabled
    }

    private fun isKidsAppAndKidsCompliantSearchEnabled(): Boolean {
        return appLocalConfig.isKidsApp && isKidsCompliantSearchEnabled()
    }

    private fun isKidsCompliantSearchEnabled(): Boolean {
        // Needs the flag and both endpoint URLs non-empty; an empty URL in either disables it even
        // with the flag on. The configuration is read only when the flag is on.
        return featureFlagValueProvider.isEnabled(FeatureFlag.KIDS_COMPLIANT_SEARCH_ENABLED) &&
            with(appConfigurationHolder.get().endpointUrls) {
                searchServiceUrl.isNotEmpty() && searchDictionaryUrl.isNotEmpty()
            }
    }
}
