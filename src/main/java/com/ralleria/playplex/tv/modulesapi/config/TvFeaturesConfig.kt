/*
 * Lists the Boolean feature switches for the TV app as read-only properties with no defaults. Each
 * implementation must supply every flag, and callers only read them.
 */
package com.ralleria.playplex.tv.modulesapi.config

interface TvFeaturesConfig {

    val showLiveTvOnNavigationBar: Boolean

    val isTvAppChannelEnabled: Boolean
    val isAlexaEnabled: Boolean
    val isTvPlayNextChannelEnabled: Boolean

    val singleSubscriptionProductEnabled: Boolean
    val subscriptionPriceAlwaysVisible: Boolean

    val grabAnAdultEnabled: Boolean
    val grownupNameRequired: Boolean

    /**
     * These three profile flags are separate properties. The interface links none of them, so it
     * does not make creation depend on the flow or the space.
     */
    val profileSpaceEnabled: Boolean
    val profileFlowEnabled: Boolean
    val profileCreationEnabled: Boolean

    val isAlexaAppOnlyFeaturesEnabled: Boolean

    val eventSearchEnabled: Boolean
    val isSearchServiceEnabled: Boolean

    val isPrivacySectionEnabled: Boolean
    val privacyButtonEnabled: Boolean

    val voiceControlsEnabled: Boolean

    val airDateVisible: Boolean

    val castConnectEnabled: Boolean
    val deviceSearchEnabled: Boolean

    val isAccountSettingsEnabled: Boolean

    /**
     * These three account flags are also independent. Nothing here ties them to
     * isAccountSettingsEnabled.
     */
    val accountDetailsMessageVisible: Boolean
    val editPasswordEnabled: Boolean
    val editEmailEnabled: Boolean

    val isSplashVideoEnabled: Boolean
    val headerMessageVisible: Boolean
    val useShortTitle: Boolean
    val detailCardSubtitleVisible: Boolean
    val subscriptionSubtitleVisible: Boolean
    val posterCardMetaVisible: Boolean
    val homeDetailForceHideDescription: Boolean
    val homeDetailForceShowMeta: Boolean
    val alexaVoiceSearchEnabled: Boolean
    val displayAppNameAsChannelName: Boolean
    val tvDevSettingsEnabled: Boolean
}
