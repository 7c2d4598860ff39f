/*
 * Lists the feature flags. Each carries an adbKey, the name an external update uses to find the
 * flag, while key, the constant's name, is the preferences key under which debug overrides are
 * stored.
 */
package com.ralleria.android.neutron.commons.featureflags

enum class FeatureFlag(val adbKey: String) {
    MULTIPLE_SKU("multipleSKUEnabled"),
    MULTIPLE_USER_PROFILES("multiUserProfilesEnabled"),
    ARE_YOU_STILL_WATCHING("areYouStillWatchingEnabled"),
    SKIPPABLE_ROADBLOCK("skippableRoadblockEnabled"),
    ENHANCED_NAVIGATION("enhancedNavigationEnabled"),
    PARENTAL_PIN("parentalPinEnabled"),
    WATCHLIST("watchlistEnabled"),
    CONTAINS_ADULT_AND_KIDS_CONTENT("containsAdultAndKidsContent"),
    SIGN_IN_TO_WATCH("signInToWatchEnabled"),
    WATCHLIST_SCREEN("watchlistScreenEnabled"),
    SUPERHERO_CAROUSEL_ENABLED("superheroCarouselEnabled"),
    ENHANCED_CARDS_ENABLED("enhancedCardsEnabled"),
    KIDS_COMPLIANT_SEARCH_ENABLED("kidsCompliantSearchEnabled"),
    CHROMECAST_AVIA_PLAYER_ENABLED("chromcastAviaPlayerEnabled"),
    COMPOSITE_EXCEPTION_WRAPPER("compositeExceptionWrapperEnabled");

    /**
     * For example, WATCHLIST has the key "WATCHLIST" but the adbKey "watchlistEnabled".
     */
    val key = name
}
