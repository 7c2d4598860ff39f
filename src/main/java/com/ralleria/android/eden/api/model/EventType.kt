/*
 * Lists each analytics event kind, each tied to the string the backend uses for it. toString
 * yields that string and fromBackendValue turns it back into a constant.
 */
package com.ralleria.android.eden.api.model

import com.google.gson.annotations.JsonAdapter
import com.ralleria.android.eden.internal.parsing.ToStringJsonConverter
import com.ralleria.android.json.annotation.UseToStringAsJsonName

@JsonAdapter(ToStringJsonConverter::class)
@UseToStringAsJsonName
enum class EventType(private val backendValue: String) {
    APP_LAUNCHED("app.launched"),
    APP_TRACKING("app.tracking"),
    DEVICE_INFO("device.info"),
    PLAYER_HEARTBEAT("player.heartbeat"),
    PLAYER_INFO("player.info"),
    PLAYER_PAUSE("player.pause"),
    PLAYER_PLAY("player.play"),
    PLAYER_PROGRESS_MARKER("player.progressMarker"),
    PLAYER_SEEK("player.seek"),
    PLAYER_CONTENT_START("player.contentStart"),
    PLAYER_CONTENT_END("player.contentEnd"),
    PLAYER_SEGMENT_COMPLETE("player.segmentComplete"),
    PLAYER_SEGMENT_START("player.segmentStart"),
    PLAYER_STOP("player.stop"),
    PLAYER_STREAM_INFO("player.streamInfo"),
    PLAYER_STREAM_SESSION_INFO("player.streamSessionInfo"),

    AD_PLAY("ad.play"),
    AD_START("ad.start"),
    AD_STOP("ad.stop"),
    AD_PAUSE("ad.pause"),
    AD_CLICK("ad.click"),
    AD_HEARTBEAT("ad.heartbeat"),
    AD_BREAK_START("ad.breakStart"),
    AD_BREAK_COMPLETE("ad.breakComplete"),


    /**
     * Unlike its neighbours, this value has no dotted category prefix, so it does not follow the
     * group.action pattern.
     */
    NAVIGATION("navigationEvent"),

    NAVIGATION_OPEN("navigation.open"),
    NAVIGATION_VIEW_CHANGED("navigation.viewChanged"),
    NAVIGATION_VIEW_ORIENTATION_CHANGED("navigation.viewOrientationChanged"),
    NAVIGATION_FULL_SCREEN_TOGGLED("navigation.fullscreenToggled"),

    SEARCH_SUBMITTED("search.submitted"),
    SEARCH_RETURNED("search.returned"),
    ERROR_APP_TRIGGERED("error.appTriggered"),
    ERROR_USER_INPUT_TRIGGERED("error.userInputTriggered"),
    AB_TEST_JOINED("abtest.joined"),
    NAVIGATION_CLICKED("navigation.clicked"),
    NAVIGATION_VOICE_COMMAND("navigation.voiceCommand"),
    LEARNING_DATA_RECEIVED("learning.xapi"),
    ACTION_OCCURRED("action.occurred"),
    NAVIGATION_DEEPLINK("navigation.deeplink")
    ;

    /**
     * Returns the backend string rather than the constant name, e.g. PLAYER_PLAY gives
     * "player.play", so name and toString differ for every constant.
     */
    override fun toString(): String {
        return backendValue
    }

    companion object {
        /**
         * Scans all constants in declaration order with an exact, case-sensitive match:
         * "player.play" returns PLAYER_PLAY, while "PLAYER_PLAY" or any unlisted string returns
         * null.
         */
        fun fromBackendValue(backendValue: String): EventType? = EventType.values().firstOrNull { it.backendValue == backendValue }
    }
}
