package com.quadafen.playplex.data.model

/** A clips feed. */
data class ClipsDataAPI(
    val data: ClipsAPI? = null
) {
    data class ClipsAPI(
        val items: List<ClipAPI?>? = null
    ) {
        data class ClipAPI(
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
            val relatedEntity: RelatedEntityAPI? = null,
            val upNext: List<ClipAPI>? = null
        )
    }
}
