/*
 * Holds one immutable set of app-wide settings as nullable properties, grouping screens, endpoint
 * and service URLs, feature toggles and nested configuration objects of other types in one value.
 */
package com.quadafen.playplex.data.model

/**
 * Every property is nullable and has a default, so the class can be built with no arguments or
 * with any subset of named arguments. Most defaults are null, but pageSize, voiceControlEnabled,
 * showProfileSpaceOnAppLaunch, learningPreferencesEnabled, canSkipLearningPreferencesInOnboarding
 * and prefetchContentUrl start non-null. Callers must still handle null, because an explicit null
 * overrides any default. As a data class, it compares by value and supports copy with changed
 * fields.
 */
data class AppConfigurationAPI (
    val screens: List<AppConfigScreenAPI>? = null,
    val templateZones: Map<String, String>? = null,
    val endpointUrls: EndpointUrlsAPI? = null,
    val appName: String? = null,
    val pageSize: Int? = 0,
    val playerEpisodeMGID: String? = null,
    val imageEP: String? = null,
    val imageStage: String? = null,
    val voiceControlEnabled: Boolean? = false,
    val bridgeServiceUrl: String? = null,
    val promotionDataSource: String? = null,
    val balaLatestUpdatedTimeStamp: Long? = null,
    val authOptions: AuthOptionsAPI? = null,
    val purchaseDescriptions: PurchaseDescriptionsAPI? = null,
    val ageGatePass: Int? = null,
    val showOnboarding: String? = null,
    val customerSupportEmail: String? = null,
    val textOverrides: Map<String, String>? = null,
    val appUpdate: AppUpdateAPI? = null,
    val eventCollector: EventCollectorAPI? = null,
    val prefetchContentUrl: String? = "",
    val player: PlayerConfigAPI? = null,
    val showProfileSpaceOnAppLaunch: Boolean? = false,
    val learningPreferencesEnabled: Boolean? = false,
    val canSkipLearningPreferencesInOnboarding: Boolean? = true,
    val upNextCountdownValue: Long? = null,
    val trackers: TrackersAPI? = null,
    val search: SearchAPI? = null,
    val video: VideoConfigAPI? = null,
    val moduleUrls: ModuleUrlsApi? = null,
    val upsellEnabled: Boolean? = null,
    val watchlistEnabled: Boolean? = null,
    val watchlistScreenEnabled: Boolean? = null,
    val multiUserProfilesEnabled: Boolean? = null,
    val enhancedNavigationEnabled: Boolean? = null,
    val learningGridMetadataEnabled: Boolean? = null,
    val playAlongVideo: PlayAlongVideoConfigAPI? = null,
    val externalServiceUrls: ExternalServiceUrlsAPI? = null,
    val user: UserAPI? = null,
    val containsAdultAndKidsContent: Boolean? = null,
    val enhancedCardsEnabled: Boolean? = null,
    val superheroCarouselEnabled: Boolean? = null,
    val kidsCompliantSearchEnabled: Boolean? = null,
    val parentalPinEnabled: Boolean? = null
)
