/*
 * Gives each reporting key a constant that holds its exact key string, and turns a raw key string
 * back into its constant. Callers read reportingNames to get the string and call value for the
 * reverse lookup, which returns null for anything it does not know. Most strings begin with "v.",
 * but some have no prefix, contain spaces or begin with "extra.", and capitalisation varies, so a
 * string cannot be derived from a constant name.
 */
package com.quadafen.playplex.reporting.bento.constants

/**
 * The constructor value reportingNames is the key string, and lookups use only that string, never
 * the constant name; the two can differ, as APP_COUNTRY holds "v.countryName" and
 * DOWNLOAD_SIZE_IN_KB holds "v.downloadSize".
 */
enum class ReportingNames(val reportingNames: String) {

    ACTIVITY("v.activity"),
    BRAND_ID("v.brandID"),
    CHANNEL("v.channel"),
    PREV_PAGE_NAME("v.prevPageName"),
    CONTENT_CONTAINER("v.contentContainer"),
    CONTENT_STATUS("v.contentStatus"),
    TIME_SPENT("v.timeSpent"),
    SOURCE("v.source"),
    PV("v.pv"),
    PAGE_FRANCHISE("v.pageFranchise"),
    FRANCHISE("v.franchise"),
    EVENT_NAME("v.eventName"),
    FRANCHISE_ID("v.franchiseID"),
    PAGE_TYPE("v.pageType"),
    RELATED_TRAY_NAV("v.relatedTrayNav"),

    // Content Properties
    DIGITAL_EXCLUSIVE("v.digitalExclusive"),
    AUTOPLAYED("v.autoplayed"),
    MGID("v.mgid"),
    EP_MGID("v.epmgid"),
    EP_LENGTH("v.epLength"),
    EP_COUNT("v.epCount"),
    EP_LATEST("v.epLatest"),
    APP_COUNTRY("v.countryName"),
    APP_GEO_COUNTRY("v.geocountryName"),

    // Video Detail
    VID_ARTIST("v.vidArtist"),
    VID_FRANCHISE("v.vidFranchise"),
    VID_TITLE("v.vidTitle"),
    VID_EPTITLE("v.vidEpTitle"),
    VID_CONT_DESCRIPTOR("v.vidcontDescriptor"),
    VID_CONTENT_TYPE("v.vidContentType"),
    VID_LENGTH("v.vidLength"),
    VID_OWNER("v.vidOwner"),
    VID_PLAYER_NAME("v.vidPlayerName"),
    VID_SERIES_TITLE("v.vidSeriesTitle"),
    VID_SERIES_TITLE_ID("v.vidSeriesTitleID"),

    // Video Progression
    MONOLITHIC("v.monolithic"),
    SEAMLESS("v.seamless"),
    SEGMENTED("v.segmented"),
    SEASON_N("v.seasonN"),
    EPISODE_N("v.episodeN"),
    SERIES_IN_SEASON("v.seriesInSeason"),
    LINEAR_PUB_DATE("v.linearPubDate"),

    // Social Action
    ACT_NAME("v.actName"),
    DEST_URL("v.destURL"),
    ACT_PAGE_NAME("v.actPageName"),
    SOC_METHOD("v.socMethod"),

    // Config
    PAGE_NAME("pageName"),
    SHOW_POSITION("v.showPosition"),
  
    // Heartbeat interval
    PAV_HEARTBEAT("v.PAVheartbeat"),

    // Profile
    PROFILE_NUMBER("v.profilenumber"),

    // Player Audio
    DEFAULT_PLAYER_AUDIO("v.defaultPlayerAudio"),
    CURRENT_PLAYER_AUDIO("v.currentPlayerAudio"),
    DEFAULT_PLAYER_SUBTITLES("v.defaultPlayerSubtitles"),
    CURRENT_PLAYER_SUBTITLES("v.currentPlayerSubtitles"),

    // Watchlist
    WATCHLIST("v.watchlist"),

    // User profile
    REG_STATUS("v.regStatus"),
    SUBSCRIPTION_SKU("v.subscriptionSKU"),

    // COPPA
    COPPA("v.coppa"),

    ACCOUNT_ID("v.accountID"),
    SUBSCRIPTION_ID("v.subscriptionID"),
    PROFILE_ID("v.profileID"),
    PROFILE_ID_STATE("v.profileIDstate"),
    OFFLINE_MODE("v.offlineMode"),

    //App Information
    APP_NAME("v.appName"),
    APP_VERSION("v.appVersion"),
    APP_CLUSTER("v.clusterName"),
    /**
     * Case matters here: value("v.language") returns null, because the stored key has a capital L.
     */
    APP_LANGUAGE("v.Language"),

    //Attribution
    CAMPAIGN("v.campaign"),
    LINK_DESTINATION("v.destination"),
    LINK_NAV_ID("v.linkNavID"),

    //performance params
    ORIENTATION("v.orientation"),
    ITEM_POSITION("v.itemPosition"),
    TEMPLATE_TYPE("v.templateType"),
    MOD_NAME("v.modname"),

    LEARNING_PREFERENCES("v.learningPref"),

    // Item Information
    ITEM_TYPE("v.itemType"),

    // Tve
    TVE_MVPD("v.tvemvpd"),
    TVE_STEP("v.tveStep"),
    TVE_USRSTAT("v.tveUsrStat"),
    TVE_ERRCODE("v.tveerrcode"),
    SUBSCRIBER_STATE("v.subscriberState"),
    SUBSCRIPTION_STATUS("v.subscriptionStatus"),
    CANCELLATION_STATE("v.cancellationState"),

    //Auth
    AUTH_DAYS("v.authDays"),
    AUTH_EXPIRED("v.authExpired"),
    TEST_GROUP("v.testGroup"),

    // Search
    SEARCH_EVENT("v.searchEvent"),
    SEARCH_RESULT("v.searchResult"),
    SEARCH_TA("v.searchTA"),
    SEARCH_TERM("v.searchTerm"),
    SEARCH_OVERLAY("v.searchOverlay"),
    SEARCH_ITEM_POSITION("v.searchItemPosition"),
    SEARCH_CONVERSION("v.searchConversion"),
    SEARCH_TYPE("v.searchType"),
    SEARCH_FEED_TYPE("v.searchFeedType"),
    SEARCH_FAIL("v.searchFail"),
    SEARCH_ABANDON("v.searchAbandon"),

    //deeplink
    DEEPLINK("v.deeplink"),

    //generic
    NAV_FILTER("v.NavFilter"),

    //shown module ids
    SHOWN_MODULE_IDS("v.shownModuleIds"),

    //videoReco
    VIDEO_RECO("v.videoReco"),
    //auth suite
    AUTH_SUITE_ID("v.authSuiteID"),
    AUTH_SUITE_MODAL_NAME("v.authSuiteModalName"),
    ENTRY_LOCATION("v.entryLocation"),

    //error page
    ERROR_TYPE("v.errorType"),
    ERROR_PAGE("v.errorPage"),

    FAVE_CURRICULUM("v.faveCurriculum"),

    FAVE_SHOWS("v.faveShows"),

    NAV_ID("v.navID"),
    FAVORITES("v.favorites"),
    AGE_SUBPROFILE_ID("v.ageSubprofileID"),
    AVATAR("v.avatar"),
    BIRTHDATE("v.birthdate"),
    MODIFIED_PROFILE_ID("v.modifiedProfileID"),

    // Games
    GAME_TITLE("v.gameTitle"),
    GAME_HEARTBEAT("v.gameHeartbeat"),

    CONTENT_ID("v.contentID"),
    CHAPTER_COUNT("v.chapterCount"),
    CHAPTER("v.chapter"),
    CHAPTER_SEEK_FROM("v.chapterSeekFrom"),
    USER_PAUSE("v.userPause"),
    MEDIA_TIME("v.mediaTime"),
    MEDIA_TIME_SEEK_FROM("v.mediaTimeSeekFrom"),
    UPDATE_TIME_SPENT("v.updatetimespent"),
    CONTENT_EXITED("v.contentexited"),
    ACCESS_METHOD("v.accessMethod"),
    CC_ENABLED("v.ccEnabled"),
    MODULES("v.modules"),
    REC_DATASOURCE("v.recdataSource"),
    ATTEMPTS_NUMBER("v.attemptNumber"),
    DOWNLOAD_SIZE_IN_KB("v.downloadSize"),
    PURCHASED_FROM("v.subPurchasedFrom"),
    SUBSCRIPTION_STORE("v.subscriptionStore"),
    ANIMATION_DETAIL("v.animationDetail"),
    EXIT_DESTINATION("v.exitDestination"),
    IS_KIDS_CONTENT("v.isKidsContent"),
    KIDS_FLAG("v.kidsFlag"),

    // Adjust attributions verbs
    KEY_NETWORK("Adjust Network"),
    KEY_CAMPAIGN("Adjust Campaign"),
    KEY_ADGROUP("Adjust Adgroup"),
    KEY_CREATIVE("Adjust Creative"),

    // Metadata for Game SDK reporting
    GAME_SDK_DEVICE_MODEL("extra.deviceModel"),
    GAME_SDK_APP_VERSION("extra.appVersion"),
    GAME_SDK_PIE_PLAYER_VERSION("extra.piePlayerVersion"),
    GAME_SDK_APP_ID("extra.appId"),
    /**
     * Although grouped with the game SDK metadata, this key and the next still use the "v."
     * prefix.
     */
    GAME_SDK_CMS_BRAND("v.cmsBrand"),
    GAME_SDK_CMS_PLATFORM("v.cmsPlatform"),

    // Player UI
    CELL_SIZE("v.cellSize");

    companion object {
        /**
         * Walks values() in declaration order and returns the first constant whose reportingNames
         * equals input exactly and case-sensitively, or null if none does. For example,
         * value("v.channel") gives CHANNEL, while value("channel") gives null. Each call builds a
         * new array and may compare every entry, so its cost grows with the number of constants.
         * If two constants ever shared a string, the one declared first would be returned.
         */
        fun value(input: String): ReportingNames? {
            for (v in ReportingNames.values()) {
                if (v.reportingNames == input)
                    return v
            }
            // Reached for any string that matches no constant, including one that differs only in
            // case or whitespace.
            return null
        }
    }
}
