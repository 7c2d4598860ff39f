/*
 * Holds endpoint URLs as one immutable value.
 */
package com.quadafen.playplex.data.model

/**
 * Omitted URLs differ: five default to an empty string and four to null.
 */
data class EndpointUrlsAPI(
    val propertyByUrlKey: String? = null,
    val propertyFeedUrl: String? = null,
    val animationButtonUrl: String? = "",
    val abTestsNotifyUrl: String? = null,
    val contentItemsUrl: String? = "",
    val searchServiceUrl: String? = "",
    val searchPredictiveServiceUrl: String? = "",
    val searchDictionaryUrl: String? = "",
    val addFavoriteContentUrl: String? = null,
)
