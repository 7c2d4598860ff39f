/*
 * Defines the events the Eden SDK accepts as subclasses of one sealed class. Each subclass fixes
 * its EventType through the constructor call it makes, except HomePageViewEvent, which takes its
 * type from the caller. Events are plain values: the app builds them, the core's plugins fold over
 * them and the result is queued, so a plugin's returned event carries whatever type its own
 * subclass fixes. Nested data classes give the shapes of nested payloads.
 */
package com.ralleria.android.eden.api.model

import com.quadafen.playplex.reporting.eden.Metadata
import java.util.concurrent.TimeUnit

/** An event for the Eden gateway: its type and the data that it carries. */
sealed class Event(eventType: EventType) {
    /**
     * The backing field is marked transient, so serializers that skip transient fields write only
     * a subclass's own properties. Data-class equals, hashCode and copy use only the primary
     * constructor, so type takes no part in equality, and copy keeps it because the subclass fixes
     * it.
     */
    @Transient
    val type: EventType = eventType


    data class PlayerPauseEvent(val playheadInSeconds: Int, val mgid: String) : Event(EventType.PLAYER_PAUSE)

    data class PlayerProgressMarkerEvent(val mgid: String, val metadata: Metadata?) : Event(EventType.PLAYER_PROGRESS_MARKER)

    data class PlayerPlayEvent(
        val playheadInSeconds: Int,
        val mgid: String,
        val appVersion: String,
        val isInitial: Boolean
    ) : Event(EventType.PLAYER_PLAY)

    data class PlayerHeartbeatEvent(val playheadInSeconds: Int, val mgid: String) : Event(EventType.PLAYER_HEARTBEAT)

    data class PlayerInfoEvent(val mgid: String, val appVersion: String, val isInitial: Boolean) : Event(EventType.PLAYER_INFO)

    data class PlayerStreamInfoEvent(
        val playheadInSeconds: Int,
        val mgid: String,
        val serverSideAd: Boolean,
        val thumbnailPreview: Boolean,
        val cdnVendor: String?
    ) : Event(EventType.PLAYER_STREAM_INFO)

    data class PlayerStopEvent(val playheadInSeconds: Int, val mgid: String) : Event(EventType.PLAYER_STOP)

    data class PlayerSeekEvent(val playheadInSeconds: Int, val mgid: String) : Event(EventType.PLAYER_SEEK)

    data class PlayerContentStartEvent(val mgid: String, val metadata: Metadata?) : Event(EventType.PLAYER_CONTENT_START)

    data class PlayerContentEndEvent(val mgid: String, val metadata: Metadata?) : Event(EventType.PLAYER_CONTENT_END)

    /**
     * streamMgid and mgid are both Strings in the same order in the start and complete events, so
     * positional arguments that swap them still compile.
     */
    data class PlayerSegmentStartEvent(val playheadInSeconds: Int, val streamMgid: String, val mgid: String) :
        Event(EventType.PLAYER_SEGMENT_START)

    data class PlayerSegmentCompleteEvent(val playheadInSeconds: Int, val streamMgid: String, val mgid: String) :
        Event(EventType.PLAYER_SEGMENT_COMPLETE)

    /**
     * The map is stored as given and is not copied, so later changes to a mutable map passed in
     * show in the event.
     */
    data class PlayerStreamSessionInfoEvent(val metaData: Map<String, String>) : Event(EventType.PLAYER_STREAM_SESSION_INFO)

    data class PageViewEvent(val view: String, val screenRef: String?, val contentRef: String?) :
        Event(EventType.NAVIGATION_VIEW_CHANGED)

    /** The home page as seen; opening it and changing what is on screen are told apart by [type]. */
    class HomePageViewEvent(val data: HomePageViewData, type: EventType) : Event(type)

    /**
     * HomePageViewEvent is not a data class, so two such events with equal data compare unequal;
     * this payload class is the part that has value equality.
     */
    data class HomePageViewData(val modules: List<Module>, val screenRef: String?, val view: String)

    data class Module(
        val contentRefs: List<ContentRef>,
        val dataSource: String,
        val id: String,
        val index: Int,
        val properties: ModuleProperties,
        val provider: String,
        val title: String,
        val type: String
    )

    data class ContentRef(val mgid: String, val index: Int, val visible: Boolean)

    data class ModuleProperties(val cellSize: String, val templateType: String)

    data class AppLaunchedEvent(val deviceOrientation: String, val appLanguage: String) : Event(EventType.APP_LAUNCHED)

    data class AppTrackingEvent(val trackers: List<Tracker>, val appTrackerIds: Map<String, String>) :
        Event(EventType.APP_TRACKING)

    /** An attribution source and what it tells of the install. */
    data class Tracker(val infrastructure: String, val data: Data) {
        // Sealed, so a when over Data is exhaustive once every implementation in this module and
        // package is handled.
        sealed interface Data

        // Every field is nullable here, while XrsData requires its campaign.
        data class AdjustData(
            val network: String?,
            val campaign: String?,
            val adgroup: String?,
            val creative: String?
        ) : Data

        data class XrsData(val campaign: String) : Data
    }

    data class SearchSubmittedEvent(
        val query: String,
        val typeahead: SearchTypeahead?,
        val searchEngine: SearchEngine
    ) : Event(EventType.SEARCH_SUBMITTED) {
        /**
         * selected is a nullable Int beside the options list, and nothing here checks it against
         * the list's size.
         */
        data class SearchTypeahead(val options: List<String>, val selected: Int?)

        data class SearchEngine(val name: String, val contentSourceName: String)
    }

    data class SearchReturnedEvent(val query: String, val results: List<String>) : Event(EventType.SEARCH_RETURNED)

    data class DeviceInfoEvent(
        val connectionType: String,
        val clientModelName: String,
        val clientManufacturer: String,
        val clientOS: String
    ) : Event(EventType.DEVICE_INFO)

    /**
     * Payload values are all Strings, so numbers or flags must be put in as text.
     */
    data class ActionOccurredEvent(val data: ActionOccurredData) : Event(EventType.ACTION_OCCURRED) {
        data class ActionOccurredData(val name: String, val payload: Map<String, String>)
    }

    data class NavigationViewOrientationChangedEvent(val view: String, val orientation: String) :
        Event(EventType.NAVIGATION_VIEW_ORIENTATION_CHANGED)

    data class FullScreenToggleEvent(val view: String, val isFullScreenEnabled: Boolean) :
        Event(EventType.NAVIGATION_FULL_SCREEN_TOGGLED)

    data class NavigationClickedEvent(
        val view: String,
        val ui: String,
        val metadata: Metadata?,
        val destinationView: String?,
        val destinationContentRef: String?,
        val destinationScreenRef: String?
    ) : Event(EventType.NAVIGATION_CLICKED)

    /**
     * Reuses the Tracker shape of AppTrackingEvent, so both events describe attribution the same
     * way.
     */
    data class NavigationDeeplinkEvent(val link: String, val trackers: List<Tracker>) : Event(EventType.NAVIGATION_DEEPLINK)

    data class AppTriggeredErrorEvent(
        val view: String,
        val errorType: String,
        val availableRAMInGb: Double,
        val availableStorageInGb: Double
    ) : Event(EventType.ERROR_APP_TRIGGERED)

    data class UserInputTriggeredErrorEvent(
        val view: String,
        val errorsData: List<UserInputTriggeredErrorData.ErrorTypeData>
    ) : Event(EventType.ERROR_USER_INPUT_TRIGGERED)

    /**
     * Holds no state and only groups ErrorTypeData under its name.
     */
    object UserInputTriggeredErrorData {
        data class ErrorTypeData(val ui: String, val type: String)
    }

    data class AbTestEvent(
        val view: String,
        val abTestId: String,
        val abTestGroup: String,
        val notificationToken: String?
    ) : Event(EventType.AB_TEST_JOINED)

    data class LearningEvent(val encoding: String, val data: String) : Event(EventType.LEARNING_DATA_RECEIVED)

    data class VoiceCommandEvent(val data: VoiceCommandData) : Event(EventType.NAVIGATION_VOICE_COMMAND)

    data class VoiceCommandData(val view: String, val streamData: StreamData?, val action: String)

    data class StreamData(val playhead: Int, val mgid: String)

    /**
     * adPlayhead counts in adTimeUnit: 1500 with TimeUnit.MILLISECONDS is 1.5 s, and
     * adTimeUnit.toSeconds(1500) gives 1 because TimeUnit truncates.
     */
    data class AdPlayEvent(
        val streamMgid: String,
        val adMgid: String,
        val adPlayhead: Long,
        val creativeRef: String?,
        val adTimeUnit: TimeUnit
    ) : Event(EventType.AD_PLAY)

    /**
     * Takes adMgid before streamMgid, the opposite order to AdPlayEvent and AdClickEvent; both are
     * Strings, so a positional call in the wrong order still compiles.
     */
    data class AdPauseEvent(
        val adMgid: String,
        val streamMgid: String,
        val adPlayhead: Long,
        val creativeRef: String?,
        val adTimeUnit: TimeUnit
    ) : Event(EventType.AD_PAUSE)

    /**
     * Here adTimeUnit comes before creativeRef, unlike the other ad events, and a nullable
     * Metadata is added.
     */
    data class AdStopEvent(
        val adMgid: String,
        val streamMgid: String,
        val adPlayhead: Long,
        val adTimeUnit: TimeUnit,
        val creativeRef: String?,
        val metadata: Metadata?
    ) : Event(EventType.AD_STOP)

    data class AdClickEvent(
        val streamMgid: String,
        val adMgid: String,
        val adPlayhead: Long,
        val creativeRef: String?,
        val adTimeUnit: TimeUnit,
        val uri: String?
    ) : Event(EventType.AD_CLICK)

    /**
     * duration is a Long with no unit field beside it, unlike the ad playheads above.
     */
    data class AdStartEvent(
        val mgid: String,
        val duration: Long,
        val contentId: String,
        val creativeId: String?,
        val metadata: Metadata?
    ) : Event(EventType.AD_START)

    /**
     * Unlike the ad events above, the playhead here is an Int without a TimeUnit.
     */
    data class AdHeartbeatEvent(
        val playheadInSeconds: Int,
        val mgid: String,
        val adRef: String?,
        val creativeRef: String?
    ) : Event(EventType.AD_HEARTBEAT)

    /**
     * startAdPlayhead is an Int without a unit field, and mgid may be null on both break events.
     */
    data class AdBreakStartEvent(val startAdPlayhead: Int, val mgid: String?, val metadata: Metadata?) :
        Event(EventType.AD_BREAK_START)

    data class AdBreakCompleteEvent(val mgid: String?, val metadata: Metadata?) : Event(EventType.AD_BREAK_COMPLETE)
}
