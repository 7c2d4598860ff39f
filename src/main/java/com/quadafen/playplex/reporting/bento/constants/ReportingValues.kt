/*
 * Holds the fixed strings that reports carry: fallback labels, player names, activity types,
 * authorization states, nav ids and video content types. Each enum implements
 * ReportingValueHolder, so callers read reportingValue rather than the constant name.
 */
package com.quadafen.playplex.reporting.bento.constants

import com.quadafen.playplex.domain.model.EntityType

object ReportingValues {
    /**
     * These are the fallbacks that toAdobeContextData passes to toStringReportingWithoutBlank for
     * account, profile, subscriber and cancellation fields.
     */
    const val NOT_APPLICABLE = "Not Applicable"
    const val NO_PROFILE_ID = "No Profile ID"
    const val INFORMATION_NOT_AVAILABLE = "Information not available"
    /**
     * Sent as written, so reports see this upper-case form, unlike the other fallbacks above.
     */
    const val NO_CANCELLATION_STATE = "NO_CANCELLATION_STATE"

    object PlayerName {
        const val FULL_EPISODE_PLAYER = "FullEpisodePlayer"
        const val CLIP_PLAYER = "ClipPlayer"
        const val PLAYLIST_PLAYER = "PlaylistPlayer"
    }

    /** The activity type a Bento report is sent under. */
    enum class ActivityType(override val reportingValue: String) : ReportingValueHolder {
        /**
         * Reports get reportingValue, so renaming a constant leaves the sent string unchanged,
         * while editing the string changes what is reported.
         */
        AB_TEST("abTest"),
        ACTION("action"),
        ADJUST_DATA_RECEIVED("adjustDataReceived"),
        ANIMATION("animation"),
        CAST_SELECTED("castSelected"),
        CAST_UNSELECTED("castUnselected"),
        CROSS_AUTH_SIGN_IN_FAIL("crossAuthSignInFail"),
        CROSS_AUTH_SIGN_IN_SUCCESS("crossAuthSignInSuccess"),
        D2C_AUTH_COMPLETE("d2cAuthComplete"),
        D2C_AUTH_SKIP("d2cAuthSkip"),
        D2C_AUTH_START("d2cAuthStart"),
        MODULE_IMPRESSION_TRACKING("moduleImpressionTracking"),
        PAGE_VIEW("pageView"),
        PROFILE_SELECTED("profileSelected"),
        SEARCH("search"),
        TRY_PARAMOUNTPLUS_BUTTON_CLICK("tryParamountPlusButtonClick"),
        TVE_D2C_ERROR("tveD2cError"),
        USER_COUNTRY_CHECK("userCountryCheck"),
        USER_DETAILS_REPORT("userDetailsReport")
    }

    /** The user's subscription or provider state as reports name it. */
    enum class AuthorizationStatus(override val reportingValue: String) : ReportingValueHolder {
        D2C_CANCELED("D2C Canceled"),
        D2C_ON_HOLD("D2C On Hold"),
        D2C_GRACE_PERIOD("D2C Grace Period"),
        D2C_FREE_TRIAL("D2C Free Trial"),
        D2C_SUBSCRIBED("D2C Subscribed"),
        TVE_AUTHENTICATED_USER("TVE Authenticated User"),
        PROMO_CODE_USER("Promo Code User"),
        NOT_SUBSCRIBED_OR_AUTHENTICATED("Not Subscribed Or Authenticated")
    }

    /** The nav id: the page the user was on and what they used there, joined by a colon. */
    object NavId {
        /**
         * Plain concatenation with no escaping: from("home", "search") returns "home:search", and
         * from("", "") returns ":".
         */
        fun from(current: String, target: String): String = "$current:$target"
    }

    /** The video content type reported for an entity type; types not listed have none. */
    enum class VidContentType(private val entityType: EntityType, override val reportingValue: String) :
        ReportingValueHolder {
        FULL_EPISODE(EntityType.EPISODE, "Full Episode"),
        MOVIE(EntityType.MOVIE, "Movie"),
        CLIP(EntityType.CLIP, "Clip");

        companion object {
            /**
             * Scans the constants in declared order and returns the first match. EPISODE gives
             * FULL_EPISODE, reported as "Full Episode". Any other entity type gives null. Each
             * entity type appears once, so at most one constant can match.
             */
            fun fromEntityType(entityType: EntityType): VidContentType? = values().firstOrNull { it.entityType == entityType }
        }
    }
}
