/*
 * Supplies the values that the feeds' URLs are built from. Most values are getters that read their
 * source on each access, so a changed dev setting, brand override or detected country shows up at
 * the next read; urlPattern and version are fixed at construction. The extra query parameters are
 * merged from every injected provider.
 */
package com.ralleria.android.neutron.core

import android.content.res.Resources
import com.ralleria.android.neutron.core.common.VersionNameProvider
import com.ralleria.android.neutron.core.settings.NeutronDevSettings
import com.ralleria.android.neutron.core.settings.toEndpoint
import com.ralleria.android.neutron.modulesapi.core.BrandOverrideProvider
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.neutron.modulesapi.core.PlatformProvider
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.config.UrlConfiguration
import com.quadafen.playplex.domain.model.CountryCode
import javax.inject.Inject

/**
 * The addresses of the app's feeds: the base URL of the chosen feed type (or the
 * `neutron.content.baseUrl` setting), the flavour's brand (or its dev override), the detected
 * country as region, this build's platform and version, and the extra query parameters that the
 * [AdditionalParamProvider]s add.
 */
class NeutronUrlConfiguration @Inject constructor(
    private val resources: Resources,
    private val devSettings: NeutronDevSettings,
    private val versionNameProvider: VersionNameProvider,
    private val countryCodeHolder: ReferenceHolder<CountryCode>,
    private val flavorConfig: FlavorConfig,
    private val brandOverrideProvider: BrandOverrideProvider,
    private val platformProvider: PlatformProvider,
    private val additionalParamProviders: Set<@JvmSuppressWildcards AdditionalParamProvider>
) : UrlConfiguration {

    /**
     * The system property, when set, wins over the string resource that the dev settings' feed
     * type maps to.
     */
    override val baseUrl: String
        get() = System.getProperty(BASE_URL_SETTING) ?: resources.getString(devSettings.feedType.toEndpoint())

    /**
     * trimEnd drops every trailing slash before the path is added, so a base of x/ or x// both
     * give x/country.
     */
    override val countryEndpoint: String
        get() = baseUrl.trimEnd('/') + COUNTRY_PATH

    override val urlPattern: String = CONFIGURATION_URL_PATTERN

    override val brand: String
        get() = brandOverrideProvider.getBrandOverrideIfEnabled(flavorConfig.brand)

    /**
     * Until a country is set, this is the code of CountryCode.NONE.
     */
    override val region: String
        get() = countryCodeHolder.get().countryCode

    override val version: String = ADAPTER_VERSION

    override val platform: String
        get() = platformProvider.platform

    override val appVersion: String
        get() = versionNameProvider.versionName

    /**
     * Folds the providers' maps in the set's iteration order; on a duplicate key the map added
     * later overwrites the earlier value, and an empty set gives an empty map.
     */
    override val additionalParams: Map<String, String>
        get() = additionalParamProviders.fold(emptyMap()) { params, provider -> params + provider.params }

    /** Adds query parameters to the configuration address. */
    interface AdditionalParamProvider {
        val params: Map<String, String>
    }

    private companion object {
        const val BASE_URL_SETTING = "neutron.content.baseUrl"
        const val COUNTRY_PATH = "/country"
        const val CONFIGURATION_URL_PATTERN =
            "{baseUrl}/config?brand={brand}&region={region}&adapter={adapter}&platform={platform}&version={version}"
        const val ADAPTER_VERSION = "1.0"
    }
}
