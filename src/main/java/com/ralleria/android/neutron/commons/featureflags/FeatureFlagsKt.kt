/*
 * Maps each FeatureFlag to a FeatureFlagManager.FeatureFlagStrategy that pairs a value supplier
 * with a readable label and the flag's adbKey. Most suppliers are lambdas over the
 * ReferenceHolder. Because of that, AppConfiguration is fetched through get() each time a lambda
 * runs, not when the strategy is built, so a configuration stored in the holder later is still
 * seen. COMPOSITE_EXCEPTION_WRAPPER reads FlavorConfig instead, and CHROMECAST_AVIA_PLAYER_ENABLED
 * supplies no configuration value at all.
 */
package com.ralleria.android.neutron.commons.featureflags

import com.ralleria.android.neutron.commons.featureflags.FeatureFlag.*
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.model.AppConfiguration

/**
 * Both parameters are captured by the returned lambdas, so they must stay usable for as long as
 * the strategy is kept.
 */
fun FeatureFlag.asStrategy(
    appConfiguration: ReferenceHolder<AppConfiguration>,
    flavorConfig: FlavorConfig
): FeatureFlagManager.FeatureFlagStrategy {
    // This when is used as an expression with no else branch, so it must cover every FeatureFlag
    // case; adding a flag fails to compile until it gets a branch here.
    return when (this) {
        // MULTIPLE_SKU and SKIPPABLE_ROADBLOCK read through the nested authOptions object, while
        // every other AppConfiguration branch reads a top-level property.
        MULTIPLE_SKU ->
            FeatureFlagManager.FeatureFlagStrategy(
                { appConfiguration.get().authOptions.multipleSkuEnabled },
                "Multiple SKUs enabled",
                adbKey
            )
        MULTIPLE_USER_PROFILES ->
            FeatureFlagManager.FeatureFlagStrategy(
                { appConfiguration.get().isMultiUserProfilesEnabled },
                "Enable Multi User Profile",
                adbKey
            )
        ARE_YOU_STILL_WATCHING ->
            FeatureFlagManager.FeatureFlagStrategy(
                { appConfiguration.get().areYouStillWatchingEnabled },
                "Are You Still Watching?",
                adbKey
            )
        SKIPPABLE_ROADBLOCK ->
            FeatureFlagManager.FeatureFlagStrategy(
                { appConfiguration.get().authOptions.skippableRoadblock },
                "Enable Skippable Roadblock",
                adbKey
            )
        ENHANCED_NAVIGATION ->
            FeatureFlagManager.FeatureFlagStrategy(
                { appConfiguration.get().isEnhancedNavigationEnabled },
                "Enable Enhanced Navigation",
                adbKey
            )
        PARENTAL_PIN ->
            FeatureFlagManager.FeatureFlagStrategy(
                { appConfiguration.get().isParentalPinEnabled },
                "Enable Parental Pin",
                adbKey
            )
        WATCHLIST ->
            FeatureFlagManager.FeatureFlagStrategy(
                { appConfiguration.get().watchlistEnabled },
                "Enable watchlist feature",
                adbKey
            )
        SIGN_IN_TO_WATCH ->
            FeatureFlagManager.FeatureFlagStrategy(
                { appConfiguration.get().isSignInToWatchEnabled },
                "Enable Sign In To Watch feature",
                adbKey
            )
        CONTAINS_ADULT_AND_KIDS_CONTENT ->
            FeatureFlagManager.FeatureFlagStrategy(
                { appConfiguration.get().containsAdultAndKidsContent },
                "This app contains both adult and kids content",
                adbKey
            )
        WATCHLIST_SCREEN ->
            FeatureFlagManager.FeatureFlagStrategy(
                { appConfiguration.get().watchlistScreenEnabled },
                "Enable watchlist screen",
                adbKey
            )
        SUPERHERO_CAROUSEL_ENABLED ->
            FeatureFlagManager.FeatureFlagStrategy(
                { appConfiguration.get().superheroCarouselEnabled },
                "Enable Superhero Carousel",
                adbKey
            )
        ENHANCED_CARDS_ENABLED ->
            FeatureFlagManager.FeatureFlagStrategy(
                { appConfiguration.get().enhancedCardsEnabled },
                "Enable Enhanced Cards",
                adbKey
            )
        KIDS_COMPLIANT_SEARCH_ENABLED ->
            FeatureFlagManager.FeatureFlagStrategy(
                { appConfiguration.get().isKidsCompliantSearchEnabled },
                "Enable Kids Compliant search",
                adbKey
            )
        // This supplier returns null on every call, so no configuration value ever reaches this
        // strategy for the flag.
        CHROMECAST_AVIA_PLAYER_ENABLED ->
            FeatureFlagManager.FeatureFlagStrategy(
                { null },
                "Enable Avia Chromecast",
                adbKey
            )
        // Only this branch reads flavorConfig, so its value stays the same whatever
        // AppConfiguration the holder currently has.
        COMPOSITE_EXCEPTION_WRAPPER -> {
            FeatureFlagManager.FeatureFlagStrategy(
                { flavorConfig.compositeExceptionWrapperEnabled },
                "Enable composite exception wrapper",
                adbKey,
            )
        }
    }
}
