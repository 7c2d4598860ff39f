/*
 * Exposes two endpoints from the injected UrlConfiguration: the country endpoint as stored, and a
 * configuration URL that AppConfigurationUrlBuilder rebuilds on every read.
 */
package com.quadafen.playplex.domain.config

import javax.inject.Inject

class ConfigurationUrlProvider @Inject constructor(
    private val configuration: UrlConfiguration
) {

    val countryUrl: String
        get() {
            return configuration.countryEndpoint
        }

    val configurationUrl: String
        get() = with(configuration) {
            AppConfigurationUrlBuilder(
                pattern = urlPattern,
                baseUrl = baseUrl,
                brand = brand,
                region = region.lowercase(),
                adapter = version,
                platform = platform,
                version = appVersion,
                additionalParams = additionalParams
            ).build()
        }
}
