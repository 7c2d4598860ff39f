package com.quadafen.playplex.data.model

/** Search settings of the app configuration. */
data class SearchAPI(
    val searchTypes: List<String>? = null,
    val searchServiceEnabled: Boolean? = null,
    val searchPredictiveServiceEnabled: Boolean? = null
)
