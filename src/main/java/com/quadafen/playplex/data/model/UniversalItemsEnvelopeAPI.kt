package com.quadafen.playplex.data.model

/** A page of universal items (a module, a search result, a series' episodes) with its pagination. */
data class UniversalItemsEnvelopeAPI(
    val data: UniversalItemsDataAPI? = null,
    val metadata: MetadataAPI? = null
) {
    data class UniversalItemsDataAPI(
        val id: String? = null,
        val mgid: String? = null,
        val urlKey: String? = null,
        val title: String? = null,
        val subType: String? = null,
        val description: String? = null,
        val fullDescription: String? = null,
        val headerText: String? = null,
        val subheaderText: String? = null,
        val copy: String? = null,
        val url: String? = null,
        val authRestricted: Boolean? = null,
        val displayType: String? = null,
        val parameters: ParametersAPI? = null,
        val images: List<ImageAPI>? = null,
        val promoResourceLinks: List<PromoResourceLinkAPI>? = null,
        val digitalExclusive: Boolean? = null,
        val channelId: String? = null,
        val editorialItemsPromo: UniversalItemsDataAPI.UniversalItemAPI? = null,
        val items: List<UniversalItemsDataAPI.UniversalItemAPI>? = null
    ) {
        /** One item of a feed: a series, an episode, a clip, a promo, a game... */
        data class UniversalItemAPI(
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
            val eventType: String? = null,
            val relatedEntity: RelatedEntityAPI? = null,
            val upNext: List<UniversalItemAPI>? = null,
            val playhead: PlayheadAPI? = null,
            val onAirSchedulesNowOnUrl: String? = null,
            val promoResourceLinks: List<PromoResourceLinkAPI>? = null,
            val currentEpgItem: CurrentEpgApi? = null,
            val ribbon: RibbonAPI? = null,
            val productionYear: String? = null,
            val videos: List<VideoAPI>? = null,
            val order: String? = null,
            val orderBy: String? = null,
            val startDateTime: UniversalDateAPI? = null,
            val continueWatchingUrl: String? = null,
            val count: Int? = null,
            val tuneIn: String? = null,
            val predicates: List<String>? = null,
            val authRestricted: Boolean? = null,
            val displayType: String? = null,
            val parameters: ParametersAPI? = null,
            val headerText: String? = null,
            val subheaderText: String? = null,
            val urlKey: String? = null,
            val copy: String? = null
        )
    }

    data class MetadataAPI(
        val pagination: PaginationAPI? = null
    )
}
