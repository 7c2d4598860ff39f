package com.quadafen.playplex.data.model

/** The items of a template zone. */
data class TemplateZoneFeedApi(
    val data: TemplateZoneDataApi? = null
) {
    data class TemplateZoneDataApi(
        val type: String? = null,
        val items: List<UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI>? = null
    )
}
