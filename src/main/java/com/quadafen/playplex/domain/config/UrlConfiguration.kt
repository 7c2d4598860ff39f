package com.quadafen.playplex.domain.config

/** What the configuration and country addresses are built from. */
interface UrlConfiguration {
    val countryEndpoint: String
    val urlPattern: String
    val baseUrl: String
    val brand: String
    val region: String
    val version: String
    val platform: String
    val appVersion: String
    val additionalParams: Map<String, String>
}
