package com.quadafen.playplex.data.model

/** The programme guide of a channel. */
data class EpgEnvelopeApi(
    val data: EpgDataApi? = null
) {
    data class EpgDataApi(
        val onAirSchedules: List<EpgItemApi>? = null
    ) {
        data class EpgItemApi(
            val airTime: UniversalDateAPI? = null,
            val duration: Int? = null,
            val images: List<ImageAPI>? = null,
            val episodeNumber: String? = null,
            val seasonNumber: Int? = null,
            val seriesTitle: String? = null,
            val episodeTitle: String? = null
        )
    }
}
