package com.quadafen.playplex.data.model

/** Terms completing a search prefix. */
data class PredictiveSearchAPI(
    val data: PredictiveSearchDataAPI? = null
) {
    data class PredictiveSearchDataAPI(
        val items: List<String?>? = null
    )
}
