/*
 * Groups the fixed string values used in Eden reporting into nested objects by role: action names,
 * templates and their details, target entities and funnels. Each value is a const, so Kotlin
 * inlines it into callers, and a change only reaches code that is recompiled. Several strings
 * repeat across groups, such as "home" or "verify-email", so a value alone does not show which
 * group it came from.
 */
package com.ralleria.android.neutron.modulesapi.eden

object EdenValues {

    /**
     * Holds a single action name, whose value is camel case unlike the hyphenated values
     * elsewhere.
     */
    object ActionNameOccurred {
        const val MVPD_AUTH_COMPLETE = "mvpdAuthCompleted"
    }

    object TemplateDetails {
        const val TYPE = "type"
        const val TITLE = "title"
        /**
         * These three values embed a key=value pair in the string rather than a bare token.
         */
        const val CONTENT_SEASON = "content=season"
        const val CONTENT_RELATED = "content=related"
        const val CONTENT_VIDEOS = "content=videos"
        const val WATCH_NEXT = "watch-next"
        const val RECOMMENDATIONS = "recommendations"
        const val UPSELL = "upsell"
    }

    object TemplateAdditionalDetails {
        const val VERIFY_EMAIL = "verify-email"
        const val EMAIL_ALREADY_IN_USE = "email-already-in-use"
        const val SAME_PASSWORD = "same-password"
        const val CONFIRM = "confirm"
        const val MAX_ATTEMPTS = "max-attempts"
        const val TECHNICAL_ERROR = "technical-error"
        const val DOESNT_MATCH = "doesnt-match"
        const val SIGN_IN_FAILED = "sign-in-failed"
        const val FAILED_REQUIREMENTS = "failed-requirements"
        const val ERROR = "error"
        /**
         * Name and value differ here and for ACCOUNT_ALREADY_EXIST below, and callers receive the
         * string value, not the name.
         */
        const val USE_NEW_EMAIL = "must-use-new-email"
        const val VERIFY_EMAIL_SENT = "verify-email-sent"
        const val SUCCESS = "success"
        const val STEP_2 = "step-2"
        /**
         * The two step-2 variants nest under STEP_2 with a slash, so they share its prefix.
         */
        const val STEP_2_DOB_ENTRY = "step-2/dob-entry"
        const val STEP_2_ERROR = "step-2/error"
        const val EMAIL_SENT = "email-sent"
        const val ACCOUNT_ALREADY_EXIST = "account-already-exists"
        const val ACCOUNT_MISSING = "account-doesnt-exist"
    }

    object Template {
        const val CREATE = "create"
        const val WELCOME = "welcome"
        const val UPDATE = "update"
        const val VERIFY = "verify"
        /**
         * Same string as TemplateAdditionalDetails.VERIFY_EMAIL, so the two constants compare
         * equal.
         */
        const val VERIFY_EMAIL = "verify-email"
        const val SIGN_IN = "sign-in"
        const val SIGN_OUT = "sign-out"
        const val SIGN_OUT_CONFIRM = "sign-out-confirm"
        const val RESET_SUCCESS = "reset-success"
        const val RESET = "reset"
        const val PLAYER = "player"
        const val CLEAR_WATCH_HISTORY = "clear-watch-history"
        const val REMOVE_CONFIRM = "remove-confirm"
        const val DETAIL = "detail"
        const val QUERY = "query"
        const val RESULTS = "results"
        const val LIST = "list"
        const val OVERLAY = "overlay"
        const val HOME = "home"
    }

    /**
     * Target entity values; HOME, LIST and WELCOME match the Template strings of the same names.
     */
    object TargetEntity {
        const val MENU = "menu"
        const val NAV = "nav"
        const val PLAN = "plan"
        const val ACCOUNT = "account"
        const val SUBSCRIPTION_ACCOUNT_DETAILS = "subscription-account-details"
        const val LEGAL = "legal"
        const val SUPPORT = "support"
        const val PASSWORD = "password"
        const val SELECT_VOLUME = "select-volume"
        const val SELECT_DEVICE = "select-device"
        const val DEVICE_MANAGEMENT = "device-management"
        const val ACTIVATE = "activate"
        const val DEVICE_LIMIT_EXCEEDED = "device-limit-exceeded"
        const val SEE_ALL = "see-all"
        const val WELCOME = "welcome"
        const val SETTINGS = "settings"
        const val FILTER = "filter"
        const val EMAIL = "email"
        const val HOME = "home"
        const val LIST = "list"
        const val TV_PROVIDER = "tv-provider"
        const val SEARCH = "search"
        const val CONTAINER = "container"
        const val FULLSCREEN = "fullscreen"
    }

    object Funnel {
        const val CONTENT = "content"
        const val AUTHENTICATION = "authentication"
        const val REGISTRATION = "registration"
        const val SETTINGS = "settings"
        const val MVPD_PROVIDER = "mvpd-provider"
        const val CHROMECAST = "chromecast"
        const val UPSELL = "upsell"
        const val PREMIUM_SETTINGS = "premium-settings"
        /**
         * Fallback funnel value written as the literal "n/a" rather than null or an empty string.
         */
        const val N_A = "n/a"
    }
}
