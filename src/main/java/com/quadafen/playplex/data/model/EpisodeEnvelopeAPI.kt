package com.quadafen.playplex.data.model

/** A single episode with its related links. */
data class EpisodeEnvelopeAPI(
    val data: EpisodeDataAPI? = null,
    val metadata: MetadataAPI? = null
) {
    data class EpisodeDataAPI(
        val item: EpisodeAPI? = null
    ) {
        data class EpisodeAPI(
            val id: String? = null,
            val mgid: String? = null,
            val entityType: String? = null,
            val subType: String? = null,
            val title: String? = null,
            val shortTitle: String? = null,
            val subTitle: String? = null,
            val description: String? = null,
            val fullDescription: String? = null,
            val duration: Double? = null,
            val closingCreditsTime: ClosingCreditsTimeAPI? = null,
            val episodeNumber: String? = null,
            val episodeAiringOrder: Int? = null,
            val seasonNumber: Int? = null,
            val authRequired: Boolean? = null,
            val pinRequired: Boolean? = null,
            val images: List<ImageAPI>? = null,
            val contentRating: ContentRatingAPI? = null,
            val parentEntity: ParentEntityAPI? = null,
            val airDate: UniversalDateAPI? = null,
            val publishDate: UniversalDateAPI? = null,
            val genres: List<String>? = null,
            val descriptor: String? = null,
            val videoServiceUrl: String? = null,
            val videoDescriptor: String? = null,
            val videoOverlayRecUrl: String? = null,
            val upsellEndCardUrl: String? = null,
            val url: String? = null,
            val sysRefs: List<SysRefAPI>? = null,
            val channelId: String? = null,
            val channel: ChannelAPI? = null,
            val hasAudioDescription: Boolean? = null,
            val hasSubtitles: Boolean? = null,
            val availableUntil: AvailabilityInfoAPI? = null,
            val links: LinksAPI? = null,
            val digitalExclusive: Boolean? = null,
            val isKidsContent: Boolean? = null,
            val upNext: List<EpisodeAPI>? = null
        )
    }

    data class MetadataAPI(
        val related: RelatedAPI? = null
    ) {
        data class RelatedAPI(
            val moreSeries: LinkAPI? = null
        ) {
            data class LinkAPI(
                val url: String? = null
            )
        }
    }
}
