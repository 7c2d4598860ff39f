/*
 * Turns the configuration feed returned by the API into the domain AppConfiguration, filling in a
 * default wherever the feed leaves a value out. The feed-level overload unwraps
 * data.appConfiguration and hands it to the nullable overload, so even a feed without data still
 * produces a complete AppConfiguration made of defaults. Nested sections such as screens,
 * trackers, auth options, policy info and event collector go to their own mappers, while plain
 * flags are read directly through safe calls. The object holds only constants, so its functions
 * can be called in any order. mapAbTest reads the A/B test block from the same feed on its own.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.AppConfigFeedAPI
import com.quadafen.playplex.data.model.AppConfigurationAPI
import com.quadafen.playplex.domain.model.AbTest
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.EndpointUrls
import com.quadafen.playplex.domain.model.RoadblockVisibilityPolicy
import com.quadafen.playplex.domain.model.ScreensConfiguration
import com.quadafen.playplex.domain.model.TemplateZoneConfiguration
import com.quadafen.playplex.domain.model.VideoOverlayRecNumber

/**
 * Stateless singleton, so its functions share no data between calls and the same input always
 * gives an equal result.
 */
object AppConfigurationMapper {
    /**
     * Page size used when the feed gives none or gives a value that is not positive.
     */
    private const val DEFAULT_PAGE_SIZE = 10
    /**
     * Value for videoPlayerAutoHideTime when the video section or the field is missing.
     */
    private const val DEFAULT_CONTROLS_TIMEOUT_SECONDS = 5

    /**
     * Entry point for a whole feed: a missing data or appConfiguration block becomes null, so
     * every field below falls back to its default.
     */
    fun mapConfiguration(apiItem: AppConfigFeedAPI): AppConfiguration {
        return mapConfiguration(apiItem.data?.appConfiguration)
    }

    fun mapConfiguration(apiItem: AppConfigurationAPI?): AppConfiguration {
        // Runs even when apiItem is null, in which case ScreenPreambleMapper is given null
        // screens.
        val screens = ScreenPreambleMapper.map(apiItem?.screens)
        // A missing app name becomes an empty string rather than null.
        val appName = apiItem?.appName.orEmpty()

        // Positive values are kept and anything else falls back, for example 25 stays 25, while 0,
        // -3 or null all become 10. Unlike this value, videoPlayerAutoHideTime below replaces only
        // null, so 0 is kept.
        val pageSize = apiItem?.pageSize?.takeIf { it > 0 } ?: DEFAULT_PAGE_SIZE

        // Most absent flags become false, absent strings become empty and absent numbers become 0.
        // However, isAgeGatingEnabled, userProfilesEnabled and
        // canSkipLearningPreferencesInOnboarding default to true. purchaseDescriptions,
        // roadblockVisibilityPolicy, appUpdate, eventCollectorConfig, ratingsRegulationUrl,
        // upNextCountdownValue and videoOverlayRecNumber stay null when absent. Several domain
        // names differ from their source keys, for example isAgeGatingEnabled comes from
        // displayLocksEnabled, isSportDetailsEnabled from principalEnabled and showRatingOverlay
        // from showRatingIcons, so check the source key before changing one.
        return AppConfiguration(
            screensConfiguration = ScreensConfiguration(screens),
            templateZoneConfiguration = TemplateZoneConfiguration(apiItem?.templateZones),
            pageSize = pageSize,
            endpointUrls = mapEndpointUrls(apiItem),
            isChromeCastEnabled = mapChromeCastFlags(apiItem),
            helpshiftEnabled = apiItem?.trackers?.helpshiftEnabled ?: false,
            policyInfo = PolicyInfoMapper.map(apiItem),
            bridgeServiceUrl = apiItem?.bridgeServiceUrl.orEmpty(),
            isMoatEnabled = apiItem?.video?.moatEnabled ?: false,
            clipPrerollsEnabled = apiItem?.video?.clipPrerollsEnabled ?: false,
            marketingEnabled = apiItem?.trackers?.marketingEnabled ?: false,
            voiceControlEnabled = apiItem?.voiceControlEnabled ?: false,
            adjustEnabled = apiItem?.trackers?.adjustEnabled ?: false,
            brazeEnabled = apiItem?.trackers?.brazeEnabled ?: false,
            tracker = TrackersMapper.map(apiItem?.trackers),
            authOptions = AuthOptionsMapper.map(apiItem?.authOptions),
            purchaseDescriptions = apiItem?.purchaseDescriptions?.let { mapToPurchaseDescriptions(it) },
            fetchPlayheads = apiItem?.video?.fetchPlayheads ?: false,
            searchTypes = apiItem?.search?.searchTypes.orEmpty(),
            isSearchServiceEnabled = apiItem?.search?.searchServiceEnabled ?: false,
            isSearchPredictiveServiceEnabled = apiItem?.search?.searchPredictiveServiceEnabled ?: false,
            promotionDataSource = apiItem?.promotionDataSource.orEmpty(),
            isGdprEnabled = apiItem?.trackers?.gdprEnabled ?: false,
            euDsmEnabled = apiItem?.authOptions?.euDsmEnabled ?: false,
            videoPlayerAutoHideTime = apiItem?.video?.videoPlayerAutoHideTime ?: DEFAULT_CONTROLS_TIMEOUT_SECONDS,
            appName = appName,
            ageGatePass = apiItem?.ageGatePass ?: 0,
            customerSupportEmail = apiItem?.customerSupportEmail.orEmpty(),
            roadblockVisibilityPolicy = apiItem?.showOnboarding?.let { RoadblockVisibilityPolicy.getRoadblockVisibilityPolicy(it) },
            appUpdate = apiItem?.appUpdate?.let { mapToAppUpdate(it) },
            textOverrides = apiItem?.textOverrides.orEmpty(),
            isAgeGatingEnabled = apiItem?.authOptions?.displayLocksEnabled ?: true,
            isSportDetailsEnabled = apiItem?.video?.principalEnabled ?: false,
            uvpPlayerEnabled = apiItem?.video?.uvpPlayerEnabled ?: false,
            pauseAdsEnabled = apiItem?.video?.pauseAdsEnabled ?: false,
            eventCollectorConfig = apiItem?.eventCollector?.let { EventCollectorMapper.map(it) },
            canSkipSubscriptionScreen = apiItem?.authOptions?.canSkipSubscriptionScreen ?: false,
            prefetchContentUrl = apiItem?.prefetchContentUrl.orEmpty(),
            userProfilesEnabled = apiItem?.authOptions?.userProfilesEnabled ?: true,
            disableRelatedTray = apiItem?.video?.disableRelatedTray ?: false,
            upNextOverlayEnabled = apiItem?.video?.upNextOverlayEnabled ?: false,
            showRatingOverlay = apiItem?.player?.showRatingIcons ?: false,
            ratingsRegulationUrl = apiItem?.player?.ratingsRegulationUrl,
            sizePercentage = apiItem?.player?.sizePercentage ?: 0,
            overlayDuration = apiItem?.player?.overlayDuration ?: 0,
            positionPercentageX = apiItem?.player?.positionPercentageX ?: 0,
            positionPercentageY = apiItem?.player?.positionPercentageY ?: 0,
            showProfileSpaceOnAppLaunch = apiItem?.showProfileSpaceOnAppLaunch ?: false,
            learningPreferencesEnabled = apiItem?.learningPreferencesEnabled ?: false,
            canSkipLearningPreferencesInOnboarding = apiItem?.canSkipLearningPreferencesInOnboarding ?: true,
            upNextCountdownValue = apiItem?.upNextCountdownValue,
            videoOverlayRecNumber = apiItem?.video?.videoOverlayRecNumber?.let { VideoOverlayRecNumber.getVideoOverlayRecNumber(it) },
            upsellEndcardEnabled = apiItem?.video?.upsellEndcardEnabled ?: false,
            upsellEnabled = apiItem?.upsellEnabled ?: false,
            watchlistEnabled = apiItem?.video?.watchlistEnabled ?: false,
            watchlistScreenEnabled = apiItem?.watchlistScreenEnabled ?: false,
            learningDataTrackingEnabled = apiItem?.trackers?.learningDataTrackingEnabled ?: false,
            pieStreamingEnabled = apiItem?.playAlongVideo?.isPIEStreamingEnabled ?: false,
            isLearningGridMetadataEnabled = apiItem?.learningGridMetadataEnabled ?: false,
            avatarUploadUrl = apiItem?.externalServiceUrls?.avatarUploadUrl.orEmpty(),
            learningPrefsStorageUrl = apiItem?.externalServiceUrls?.learningPrefsStorageUrl.orEmpty(),
            pieGlobalVariablesStorage = apiItem?.externalServiceUrls?.pieGlobalVariablesStorage.orEmpty(),
            pieLocalVariablesStorage = apiItem?.externalServiceUrls?.pieLocalVariablesStorage.orEmpty(),
            gamesLocalVariablesStorage = apiItem?.externalServiceUrls?.gamesLocalVariablesStorage.orEmpty(),
            avatarCreatorMgid = apiItem?.user?.avatarCreatorMgid.orEmpty(),
            avatarCreatorEnabled = apiItem?.user?.avatarCreatorEnabled ?: false,
            multichannelSelectorEnabled = apiItem?.video?.multichannelSelectorEnabled ?: false,
            isMultiUserProfilesEnabled = apiItem?.multiUserProfilesEnabled ?: false,
            isEnhancedNavigationEnabled = apiItem?.enhancedNavigationEnabled ?: false,
            liveTvEpgEnabled = apiItem?.video?.liveTvEpgEnabled ?: false,
            a9testmode = apiItem?.video?.a9testmode ?: false,
            areYouStillWatchingEnabled = apiItem?.video?.areYouStillWatchingEnabled ?: false,
            oneMinuteAreYouStillWatchingTimeoutEnabled = apiItem?.video?.oneMinuteAreYouStillWatchingTimeoutEnabled ?: false,
            isSignInToWatchEnabled = apiItem?.authOptions?.signInToWatchEnabled ?: false,
            containsAdultAndKidsContent = apiItem?.containsAdultAndKidsContent ?: false,
            trackingAVIAProfileUrl = apiItem?.externalServiceUrls?.trackingAVIAProfileUrl.orEmpty(),
            enhancedCardsEnabled = apiItem?.enhancedCardsEnabled ?: false,
            superheroCarouselEnabled = apiItem?.superheroCarouselEnabled ?: false,
            isKidsCompliantSearchEnabled = apiItem?.kidsCompliantSearchEnabled ?: false,
            isParentalPinEnabled = apiItem?.parentalPinEnabled ?: false,
        )
    }

    /**
     * A missing endpointUrls section yields EndpointUrls.EMPTY. Within a present section,
     * propertyByUrlKey and abTestsNotifyUrl are passed through unchanged and may stay null, while
     * every other URL is turned into an empty string when absent.
     */
    private fun mapEndpointUrls(configuration: AppConfigurationAPI?): EndpointUrls {
        // let runs only when both the configuration and its endpointUrls are non-null, and the
        // elvis operator covers both cases.
        return configuration?.endpointUrls?.let { urls ->
            EndpointUrls(
                propertyByUrlKey = urls.propertyByUrlKey,
                propertyFeedUrl = urls.propertyFeedUrl.orEmpty(),
                animationButtonUrl = urls.animationButtonUrl.orEmpty(),
                abTestsNotifyUrl = urls.abTestsNotifyUrl,
                contentItemsUrl = urls.contentItemsUrl.orEmpty(),
                searchServiceUrl = urls.searchServiceUrl.orEmpty(),
                searchPredictiveServiceUrl = urls.searchPredictiveServiceUrl.orEmpty(),
                searchDictionaryUrl = urls.searchDictionaryUrl.orEmpty(),
                addFavoriteContentUrl = urls.addFavoriteContentUrl.orEmpty(),
            )
        } ?: EndpointUrls.EMPTY
    }

    /**
     * Chromecast is treated as off unless the video section is present and explicitly sets
     * chromeCastEnabled.
     */
    private fun mapChromeCastFlags(configuration: AppConfigurationAPI?): Boolean {
        return configuration?.video?.chromeCastEnabled ?: false
    }

    /**
     * Independent of mapConfiguration: it returns null when the feed or its test block is missing,
     * otherwise an AbTest built from the test block's fields.
     */
    fun mapAbTest(apiItem: AppConfigFeedAPI?): AbTest? {
        return apiItem?.test?.let {
            // Arguments are positional, so their order must stay id, screenName, testGroup,
            // notificationToken to match AbTest's constructor. The inner values are copied without
            // defaults.
            AbTest(it.id, it.screenName, it.testGroup, it.notificationToken)
        }
    }
}
