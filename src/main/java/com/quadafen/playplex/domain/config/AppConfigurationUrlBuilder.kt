package com.quadafen.playplex.domain.config

import java.net.URLEncoder

/**
 * Fills the configuration address pattern: {baseUrl}, {brand}, {region}, {adapter}, {platform} and
 * {version} are replaced, and the additional parameters are added as a query.
 */
class AppConfigurationUrlBuilder(
    private val pattern: String,
    private val baseUrl: String,
    private val brand: String,
    private val region: String,
    private val adapter: String,
    private val platform: String,
    private val version: String,
    private val additionalParams: Map<String, String>
) {
    fun build(): String {
        val url = mapOf(
            "baseUrl" to baseUrl.trimEnd('/'), "brand" to brand, "region" to region, "adapter" to adapter,
            "platform" to platform, "version" to version
        ).entries.fold(pattern) { acc, (key, value) -> acc.replace("{$key}", value) }
        if (additionalParams.isEmpty()) return url
        val query = additionalParams.entries.joinToString("&") { (k, v) -> "$k=${URLEncoder.encode(v, "UTF-8")}" }
        return url + (if ('?' in url) "&" else "?") + query
    }
}
