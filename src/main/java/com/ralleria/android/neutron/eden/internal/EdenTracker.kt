/*
 * Turns each reporting callback of the BaseTracker interface into one or more Eden analytics Event
 * objects, and passes each event through sendEvent to the EdenWrapper. Most report overloads copy
 * report fields straight into an event. Others filter the input first, derive extra data, or send
 * nothing. Two fields carry playback state across calls. A pre-roll ad break start sets both of
 * them; a resume report reads them and updates them; a finished video clears startedMgid. For play
 * events to come out right, the pre-roll ad break start has to be reported before the resume that
 * follows it.
 */
package com.ralleria.android.neutron.eden.internal

import android.util.Base64
import com.sybenia.shared.android.device.MemoryAvailability
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.core.allEmpty
import com.sybenia.shared.core.isNotEmpty
import com.ralleria.android.eden.api.model.Event
import com.ralleria.android.eden.api.model.Event.AbTestEvent
import com.ralleria.android.eden.api.model.Event.ActionOccurredEvent
import com.ralleria.android.eden.api.model.Event.AdBreakCompleteEvent
import com.ralleria.android.eden.api.model.Event.AdBreakStartEvent
import com.ralleria.android.eden.api.model.Event.AdClickEvent
import com.ralleria.android.eden.api.model.Event.AdHeartbeatEvent
import com.ralleria.android.eden.api.model.Event.AdPauseEvent
import com.ralleria.android.eden.api.model.Event.AdPlayEvent
import com.ralleria.android.eden.api.model.Event.AdStartEvent
import com.ralleria.android.eden.api.model.Event.AdStopEvent
import com.ralleria.android.eden.api.model.Event.AppLaunchedEvent
import com.ralleria.android.eden.api.model.Event.AppTrackingEvent
import com.ralleria.android.eden.api.model.Event.AppTriggeredErrorEvent
import com.ralleria.android.eden.api.model.Event.DeviceInfoEvent
import com.ralleria.android.eden.api.model.Event.FullScreenToggleEvent
import com.ralleria.android.eden.api.model.Event.LearningEvent
import com.ralleria.android.eden.api.model.Event.NavigationClickedEvent
import com.ralleria.android.eden.api.model.Event.NavigationDeeplinkEvent
import com.ralleria.android.eden.api.model.Event.NavigationViewOrientationChangedEvent
import com.ralleria.android.eden.api.model.Event.PageViewEvent
import com.ralleria.android.eden.api.model.Event.PlayerContentEndEvent
import com.ralleria.android.eden.api.model.Event.PlayerContentStartEvent
import com.ralleria.android.eden.api.model.Event.PlayerHeartbeatEvent
import com.ralleria.android.eden.api.model.Event.PlayerInfoEvent
import com.ralleria.android.eden.api.model.Event.PlayerPauseEvent
import com.ralleria.android.eden.api.model.Event.PlayerPlayEvent
import com.ralleria.android.eden.api.model.Event.PlayerProgressMarkerEvent
import com.ralleria.android.eden.api.model.Event.PlayerSeekEvent
import com.ralleria.android.eden.api.model.Event.PlayerSegmentCompleteEvent
import com.ralleria.android.eden.api.model.Event.PlayerSegmentStartEvent
import com.ralleria.android.eden.api.model.Event.PlayerStopEvent
import com.ralleria.android.eden.api.model.Event.PlayerStreamInfoEvent
import com.ralleria.android.eden.api.model.Event.PlayerStreamSessionInfoEvent
import com.ralleria.android.eden.api.model.Event.SearchReturnedEvent
import com.ralleria.android.eden.api.model.Event.SearchSubmittedEvent
import com.ralleria.android.eden.api.model.Event.StreamData
import com.ralleria.android.eden.api.model.Event.Tracker
import com.ralleria.android.eden.api.model.Event.Tracker.AdjustData
import com.ralleria.android.eden.api.model.Event.UserInputTriggeredErrorData
import com.ralleria.android.eden.api.model.Event.UserInputTriggeredErrorEvent
import com.ralleria.android.eden.api.model.Event.VoiceCommandData
import com.ralleria.android.eden.api.model.Event.VoiceCommandEvent
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.quadafen.playplex.reporting.PlayerStopReport
import com.quadafen.playplex.reporting.reports.AbTestNotificationReport
import com.quadafen.playplex.reporting.reports.AdjustTrackerData
import com.quadafen.playplex.reporting.reports.AppOpenedReport
import com.quadafen.playplex.reporting.reports.AppTrackingReport
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.DeeplinkReport
import com.quadafen.playplex.reporting.reports.DeviceDisplayChangedReport
import com.quadafen.playplex.reporting.reports.DeviceInfoReport
import com.quadafen.playplex.reporting.reports.EdenGenericActionReport
import com.quadafen.playplex.reporting.reports.HomePageViewReport
import com.quadafen.playplex.reporting.reports.LearningEventReport
import com.quadafen.playplex.reporting.reports.MvpdAuthCompleteReport
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.PlayerSeekStartedReport
import com.quadafen.playplex.reporting.reports.SearchReport
import com.quadafen.playplex.reporting.reports.SubscriptionSuccessReport
import com.quadafen.playplex.reporting.reports.ToggleFullScreenReport
import com.quadafen.playplex.reporting.reports.UserInputTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.VideoFinishedReport
import com.quadafen.playplex.reporting.reports.VideoLoadedReport
import com.quadafen.playplex.reporting.reports.VoiceCommandReport
import com.quadafen.playplex.reporting.reports.ad.AdBreakEndReport
import com.quadafen.playplex.reporting.reports.ad.AdBreakStartReport
import com.quadafen.playplex.reporting.reports.ad.AdClickReport
import com.quadafen.playplex.reporting.reports.ad.AdHeartbeatEventReport
import com.quadafen.playplex.reporting.reports.ad.AdPauseReport
import com.quadafen.playplex.reporting.reports.ad.AdPlayReport
import com.quadafen.playplex.reporting.reports.ad.AdStartReport
import com.quadafen.playplex.reporting.reports.ad.AdStopReport
import com.quadafen.playplex.reporting.reports.ViewOrientationChangedReport
import com.quadafen.playplex.reporting.reports.video.StreamSessionInfoReport
import com.quadafen.playplex.reporting.reports.VideoPlaybackEventReport
import com.quadafen.playplex.reporting.reports.video.VideoChapterEndReport
import com.quadafen.playplex.reporting.reports.video.VideoChapterStartReport
import com.quadafen.playplex.reporting.tracker.BaseTracker
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.collections.listOfNotNull

/**
 * As a singleton, one instance and its two state fields serve every report call in the injection
 * scope. The EdenWrapper and MemoryAvailability dependencies are not resolved until their first
 * get() call.
 */
@Singleton
internal class EdenTracker @Inject constructor(
    private val edenWrapper: Lazy<EdenWrapper>,
    private val appLocalConfig: AppLocalConfig,
    private val memoryAvailability: Lazy<MemoryAvailability>,
    private val stringBase64Encoder: StringBase64Encoder,
) : BaseTracker {
    /**
     * Set to true only by a pre-roll ad break start that has a non-null stream mgid. Only the next
     * resume report sets it back to false, and that resume sends nothing. VideoFinishedReport and
     * PlayerStopReport leave it unchanged.
     */
    private var skipNextPlayEventDueToPreRoll = false
    /**
     * The mgid whose first play event has been sent, so its later play events are resumes.
     */
    private var startedMgid: String? = null

    /**
     * A plain mapping that does not read or change the play-event state.
     */
    override fun report(report: VideoPlaybackEventReport.VideoPauseEventReport) {
        sendEvent(
            PlayerPauseEvent(
                playheadInSeconds = report.playheadInSeconds,
                mgid = report.mgid,
            ),
        )
    }

    override fun report(report: VideoPlaybackEventReport.VideoProgressMarkerEventReport) {
        sendEvent(
            PlayerProgressMarkerEvent(
                mgid = report.mgid,
                metadata = report.metadata,
            ),
        )
    }

    /**
     * A resume that follows a pre-roll is swallowed exactly once, so the stream does not get a
     * second play event. Every later resume sends PlayerPlayEvent as usual, flagged initial only
     * for the stream's first play.
     */
    override fun report(report: VideoPlaybackEventReport.VideoResumeEventReport) {
        // Example: a pre-roll ad break start for stream A sends an initial play event, sets the
        // flag and sets startedMgid to A. The next resume of A only clears the flag. The resume
        // after that sends a play event with isInitial false, because startedMgid is already A.
        if (skipNextPlayEventDueToPreRoll) {
            skipNextPlayEventDueToPreRoll = false
        } else {
            // isInitial is true when startedMgid is null or holds a different mgid. Only the last
            // mgid is remembered. So resuming A, then B, then A again flags both A resumes as
            // initial.
            val isInitial = report.mgid != startedMgid
            startedMgid = report.mgid
            sendEvent(
                PlayerPlayEvent(
                    playheadInSeconds = report.playheadInSeconds,
                    mgid = report.mgid,
                    appVersion = appLocalConfig.appVersionName,
                    isInitial = isInitial,
                ),
            )
        }
    }

    /**
     * Sent on every call; unlike the ad heartbeat, a zero playhead is not filtered out.
     */
    override fun report(report: VideoPlaybackEventReport.VideoHeartbeatEventReport) {
        sendEvent(
            PlayerHeartbeatEvent(
                playheadInSeconds = report.playheadInSeconds,
                mgid = report.mgid,
            ),
        )
    }

    /**
     * Sends two events in this order: PlayerInfoEvent, then PlayerStreamInfoEvent. The info event
     * is always flagged initial, whatever startedMgid holds, and this method leaves both state
     * fields unchanged.
     */
    override fun report(report: VideoLoadedReport) {
        sendEvent(
            PlayerInfoEvent(
                mgid = report.mgid,
                appVersion = appLocalConfig.appVersionName,
                isInitial = true,
            ),
        )
        sendEvent(
            PlayerStreamInfoEvent(
                playheadInSeconds = report.playheadInSeconds,
                mgid = report.mgid,
                serverSideAd = report.serverSideAd,
                thumbnailPreview = report.thumbnailPreview,
                cdnVendor = report.cdnVendor,
            ),
        )
    }

    /**
     * When contentId is null, nothing is sent. Unlike VideoFinishedReport, startedMgid is kept, so
     * a later resume of the same content is not flagged initial.
     */
    override fun report(report: PlayerStopReport) {
        report.contentId?.let {
            sendEvent(
                PlayerStopEvent(
                    playheadInSeconds = report.playheadInSeconds,
                    mgid = it,
                ),
            )
        }
    }

    /**
     * Clearing startedMgid makes the next resume of any stream count as initial, including a
     * replay of this one. The event type is the same one PlayerStopReport produces.
     */
    override fun report(report: VideoFinishedReport) {
        startedMgid = null
        sendEvent(
            PlayerStopEvent(
                playheadInSeconds = report.playheadInSeconds,
                mgid = report.mgid,
            ),
        )
    }

    /**
     * A plain mapping of the seek position and mgid.
     */
    override fun report(report: PlayerSeekStartedReport) {
        sendEvent(
            PlayerSeekEvent(
                playheadInSeconds = report.playheadInSeconds,
                mgid = report.mgid,
            ),
        )
    }

    /**
     * Forwards the report's metadata as it is; no playhead is sent for content start.
     */
    override fun report(report: VideoPlaybackEventReport.VideoContentStartReport) {
        sendEvent(
            PlayerContentStartEvent(
                mgid = report.mgid,
                metadata = report.metadata,
            ),
        )
    }

    /**
     * streamMgid identifies the parent stream, while mgid carries the chapter's own mgid.
     */
    override fun report(report: VideoChapterStartReport) {
        sendEvent(
            PlayerSegmentStartEvent(
                playheadInSeconds = report.playheadInSeconds,
                streamMgid = report.streamMgid,
                mgid = report.chapterMgid,
            ),
        )
    }

    /**
     * Forwards the report's metadata as it is; no playhead is sent for content end.
     */
    override fun report(report: VideoPlaybackEventReport.VideoContentEndReport) {
        sendEvent(
            PlayerContentEndEvent(
                mgid = report.mgid,
                metadata = report.metadata,
            ),
        )
    }

    /**
     * Uses the same stream and chapter mgid split as the chapter start event.
     */
    override fun report(report: VideoChapterEndReport) {
        sendEvent(
            PlayerSegmentCompleteEvent(
                playheadInSeconds = report.playheadInSeconds,
                streamMgid = report.streamMgid,
                mgid = report.chapterMgid,
            ),
        )
    }

    /**
     * A screenRef that is null or empty is sent as null, so an empty string never reaches the
     * event. contentRef is passed through without any such check.
     */
    override fun report(report: PageViewReport) {
        sendEvent(
            PageViewEvent(
                view = report.view,
                screenRef = report.screenRef.takeIf { it.isNotNullOrEmpty() },
                contentRef = report.contentRef,
            ),
        )
    }

    /**
     * The mapping to the event is done entirely by HomeEventMapper.
     */
    override fun report(report: HomePageViewReport) {
        sendEvent(HomeEventMapper.toHomePageViewEvent(report))
    }

    /**
     * A plain mapping of launch orientation and language.
     */
    override fun report(report: AppOpenedReport) {
        sendEvent(
            AppLaunchedEvent(
                deviceOrientation = report.deviceOrientation,
                appLanguage = report.appLanguage,
            ),
        )
    }

    /**
     * Builds up to two trackers. An adjust tracker comes from the adjust data and the report's
     * campaign. An xrs tracker is built only when campaign is non-null. listOfNotNull drops
     * whichever of the two is missing.
     */
    override fun report(report: AppTrackingReport) {
        val adjustTracker = report.adjustTrackerData.getTrackerAdjust(report.campaign)
        val xrsTracker = report.campaign?.getTrackerXrs()

        val derivedTrackers = listOfNotNull(adjustTracker, xrsTracker)

        // The event is skipped entirely when the id map is empty and no tracker was derived.
        // Example: null adjust data, null campaign and an empty map send nothing.
        if (report.appTrackerIdsMap.isNotEmpty() || derivedTrackers.isNotEmpty()) {
            sendEvent(
                AppTrackingEvent(
                    trackers = derivedTrackers,
                    appTrackerIds = report.appTrackerIdsMap,
                ),
            )
        }
    }

    /**
     * One report can send nothing, one event or two events. The submitted event goes first when
     * isQuerySubmitted is true; the returned event follows when successView is true. The typeahead
     * block is attached only when predictions is non-null and non-empty, so orEmpty there only
     * satisfies the non-null type. The search engine values are fixed.
     */
    override fun report(report: SearchReport) {
        if (report.isQuerySubmitted) {
            sendEvent(
                SearchSubmittedEvent(
                    query = report.query,
                    typeahead =
                    SearchSubmittedEvent.SearchTypeahead(
                        options = report.predictions.orEmpty(),
                        selected = report.typeaheadSelectedIndex,
                    ).takeIf { !report.predictions.isNullOrEmpty() },
                    searchEngine =
                    SearchSubmittedEvent.SearchEngine(
                        name = "api",
                        contentSourceName = "neutron",
                    ),
                ),
            )
        }

        // Checked separately from the submitted case, so a report with both flags sends both
        // events.
        if (report.successView) {
            sendEvent(
                SearchReturnedEvent(
                    query = report.query,
                    results = report.results,
                ),
            )
        }
    }

    /**
     * A plain mapping of connection and device fields.
     */
    override fun report(report: DeviceInfoReport) {
        sendEvent(
            DeviceInfoEvent(
                connectionType = report.connectionType,
                clientModelName = report.clientModelName,
                clientManufacturer = report.clientManufacturer,
                clientOS = report.clientOS,
            ),
        )
    }

    /**
     * No dedicated event type is used here. The display change is sent as a generic
     * ActionOccurredEvent under the name deviceDisplayChanged.
     */
    override fun report(report: DeviceDisplayChangedReport) {
        sendEvent(
            ActionOccurredEvent(
                data =
                ActionOccurredEvent.ActionOccurredData(
                    name = "deviceDisplayChanged",
                    payload =
                    buildMap {
                        // Both keys are always written, with the power and input states passed as
                        // given.
                        put("powerState", report.powerState)
                        put("inputState", report.inputState)
                    },
                ),
            ),
        )
    }

    /**
     * Sends the orientation's code, not the orientation object itself.
     */
    override fun report(report: ViewOrientationChangedReport) {
        sendEvent(
            NavigationViewOrientationChangedEvent(
                view = report.pageViewReport.view,
                orientation = report.orientation.code,
            ),
        )
    }

    /**
     * The view comes from the nested page view report.
     */
    override fun report(report: ToggleFullScreenReport) {
        sendEvent(
            FullScreenToggleEvent(
                view = report.pageViewReport.view,
                isFullScreenEnabled = report.fullScreen,
            ),
        )
    }

    /**
     * RAM and storage are read at the moment of each error report. The first error report is also
     * when MemoryAvailability gets resolved.
     */
    override fun report(report: AppTriggeredErrorReport) {
        sendEvent(
            AppTriggeredErrorEvent(
                view = report.pageView.view,
                errorType = report.errorType,
                availableRAMInGb = memoryAvailability.get().getAvailableRAM(),
                availableStorageInGb = memoryAvailability.get().getAvailableStorage(),
            ),
        )
    }

    /**
     * A plain mapping of the test id, group and notification token.
     */
    override fun report(report: AbTestNotificationReport) {
        sendEvent(
            AbTestEvent(
                view = report.pageView.view,
                abTestId = report.abTestId,
                abTestGroup = report.abTestGroup,
                notificationToken = report.notificationToken,
            ),
        )
    }

    /**
     * The ad playhead is forwarded together with its time unit, without conversion. The ad start
     * event, by contrast, converts its duration.
     */
    override fun report(report: AdPlayReport) {
        sendEvent(
            AdPlayEvent(
                streamMgid = report.mgid,
                adMgid = report.adId,
                adPlayhead = report.adPlayhead,
                creativeRef = report.creativeRef,
                adTimeUnit = report.adPlayheadTimeUnit,
            ),
        )
    }

    /**
     * A null destination URL stays null; any other value is sent as its string form.
     */
    override fun report(report: AdClickReport) {
        sendEvent(
            AdClickEvent(
                streamMgid = report.mgid,
                adMgid = report.adId,
                adPlayhead = report.adPlayhead,
                creativeRef = report.creativeRef,
                adTimeUnit = report.adPlayheadTimeUnit,
                uri = report.destinationUrl?.toString(),
            ),
        )
    }

    /**
     * The duration is converted to seconds through the report's own time unit before it is sent.
     * The mgid comes from the report's id.
     */
    override fun report(report: AdStartReport) {
        sendEvent(
            AdStartEvent(
                mgid = report.id,
                duration = report.durationTimeUnit.toSeconds(report.duration),
                contentId = report.contentId,
                creativeId = report.creativeId,
                metadata = report.metadata,
            ),
        )
    }

    /**
     * A heartbeat at playhead zero is dropped. Only exact zero is checked; any other value is
     * sent.
     */
    override fun report(report: AdHeartbeatEventReport) {
        if (report.playheadInSeconds == 0) {
            return
        }

        sendEvent(
            AdHeartbeatEvent(
                playheadInSeconds = report.playheadInSeconds,
                mgid = report.mgid,
                adRef = report.adRef,
                creativeRef = report.creativeRef,
            ),
        )
    }

    /**
     * A pre-roll with a non-null stream mgid first sends a play event at playhead 0 flagged
     * initial. Only then is the ad break start sent, so the stream's play event comes before its
     * ad break. Other ad types leave both state fields as they are.
     */
    override fun report(report: AdBreakStartReport) {
        val streamMgid = report.mgid

        if (report.adType == AdStartReport.AdType.PRE_ROLL && streamMgid != null) {
            sendEvent(
                PlayerPlayEvent(
                    playheadInSeconds = 0,
                    mgid = streamMgid,
                    appVersion = appLocalConfig.appVersionName,
                    isInitial = true,
                ),
            )

            // The play event was already sent for the pre-roll, so the next resume is skipped
            skipNextPlayEventDueToPreRoll = true
            // Recording the stream here means resumes after the skipped one are flagged
            // non-initial.
            startedMgid = streamMgid
        }

        // Sent for every ad break, pre-roll or not. The mgid is passed as it is, and may be null.
        sendEvent(
            AdBreakStartEvent(
                startAdPlayhead = report.playheadInSeconds,
                mgid = report.mgid,
                metadata = report.metadata,
            ),
        )
    }

    /**
     * A plain mapping of the mgid and metadata.
     */
    override fun report(report: AdBreakEndReport) {
        sendEvent(
            AdBreakCompleteEvent(
                mgid = report.mgid,
                metadata = report.metadata,
            ),
        )
    }

    /**
     * Each entry of the errors map becomes one error item, taking the ui from the key and the name
     * from the value. An empty map still sends the event, with an empty list.
     */
    override fun report(report: UserInputTriggeredErrorReport) {
        sendEvent(
            UserInputTriggeredErrorEvent(
                view = report.pageView.view,
                errorsData =
                report.errors.entries.map {
                    UserInputTriggeredErrorData.ErrorTypeData(
                        ui = it.key.ui,
                        type = it.value.name,
                    )
                },
            ),
        )
    }

    /**
     * Unlike the play, click and pause ad events, this one also carries the report's metadata.
     */
    override fun report(report: AdStopReport) {
        sendEvent(
            AdStopEvent(
                adMgid = report.adId,
                streamMgid = report.mgid,
                adPlayhead = report.adPlayhead,
                adTimeUnit = report.adPlayheadTimeUnit,
                creativeRef = report.creativeRef,
                metadata = report.metadata,
            ),
        )
    }

    /**
     * A plain mapping of the ad and stream ids, playhead and time unit.
     */
    override fun report(report: AdPauseReport) {
        sendEvent(
            AdPauseEvent(
                adMgid = report.adId,
                streamMgid = report.mgid,
                adPlayhead = report.adPlayhead,
                creativeRef = report.creativeRef,
                adTimeUnit = report.adPlayheadTimeUnit,
            ),
        )
    }

    /**
     * When there is no destination page view, all three destination fields are sent as null.
     */
    override fun report(report: NavigationClickedReport) {
        val destinationPageView = report.destinationPageView
        sendEvent(
            event =
            NavigationClickedEvent(
                view = report.pageView.view,
                ui = report.elementRef.ui,
                metadata = report.metadata,
                destinationView = destinationPageView?.view,
                destinationContentRef = destinationPageView?.contentRef,
                destinationScreenRef = destinationPageView?.screenRef,
            ),
        )
    }

    /**
     * The xAPI JSON is Base64-encoded with NO_WRAP, which keeps line breaks out of the output. The
     * encoding field names the scheme so the data can be decoded.
     */
    override fun report(report: LearningEventReport) {
        sendEvent(
            event =
            LearningEvent(
                encoding = "base64",
                data =
                stringBase64Encoder.encodeToString(
                    s = report.xApiJson,
                    flags = Base64.NO_WRAP,
                ),
            ),
        )
    }

    /**
     * Forwards the session metadata unchanged.
     */
    override fun report(report: StreamSessionInfoReport) {
        sendEvent(
            event =
            PlayerStreamSessionInfoEvent(
                metaData = report.metaData,
            ),
        )
    }

    /**
     * The payload holds providerName only when mvpdName is non-null. Otherwise the event is still
     * sent, with an empty payload.
     */
    override fun report(report: MvpdAuthCompleteReport) {
        sendEvent(
            ActionOccurredEvent(
                data =
                ActionOccurredEvent.ActionOccurredData(
                    name = "mvpdAuthCompleted",
                    payload =
                    buildMap {
                        report.mvpdName?.let {
                            put(
                                "providerName",
                                it,
                            )
                        }
                    },
                ),
            ),
        )
    }

    /**
     * Each key is written only when its source value is non-null. Example: freeTrial false, a null
     * subscriptionId and introOfferStarted true produce type paidSubscriptionStarted and
     * introOfferStarted "true".
     */
    override fun report(report: SubscriptionSuccessReport) {
        sendEvent(
            ActionOccurredEvent(
                data =
                ActionOccurredEvent.ActionOccurredData(
                    name = "subscriptionStarted",
                    payload =
                    buildMap {
                        report.freeTrial?.let {
                            put(
                                "type",
                                if (it) "freeTrialStarted" else "paidSubscriptionStarted",
                            )
                        }
                        report.subscriptionId?.let { put("storeSubscriptionId", it) }
                        report.introOfferStarted?.let { put("introOfferStarted", it.toString()) }
                    },
                ),
            ),
        )
    }

    /**
     * streamData is attached only when contentRef is non-null and non-empty. The action is the
     * text after the first underscore of activityName, lowercased; for example, "X_PLAY_NEXT"
     * becomes "play_next". A name with no underscore is used whole, lowercased.
     */
    override fun report(report: VoiceCommandReport) {
        val contentRef = report.pageViewReport.contentRef
        sendEvent(
            event =
            VoiceCommandEvent(
                data =
                VoiceCommandData(
                    view = report.pageViewReport.view,
                    streamData =
                    contentRef?.let { playableId ->
                        StreamData(
                            playhead = report.playheadInSeconds,
                            mgid = playableId,
                        ).takeIf { playableId.isNotEmpty() }
                    },
                    action = report.activityName.substringAfter("_").lowercase(),
                ),
            ),
        )
    }

    /**
     * Trackers are derived the same way as for app tracking. Here, though, the event is always
     * sent, even with no trackers, and a null deeplink is sent as an empty link.
     */
    override fun report(report: DeeplinkReport) {
        val adjust = report.adjustTrackerData.getTrackerAdjust(report.campaign)
        val xrs = report.campaign?.getTrackerXrs()

        val derivedTrackers = listOfNotNull(adjust, xrs)

        sendEvent(
            event =
            NavigationDeeplinkEvent(
                link = report.deeplink ?: "",
                trackers = derivedTrackers,
            ),
        )
    }

    /**
     * The action name and payload are forwarded unchanged.
     */
    override fun report(report: EdenGenericActionReport) {
        sendEvent(
            event =
            ActionOccurredEvent(
                data =
                ActionOccurredEvent.ActionOccurredData(
                    name = report.actionName,
                    payload = report.actionPayload,
                ),
            ),
        )
    }

    /**
     * The campaign is taken from the caller's report, not from the adjust data. A null receiver
     * yields no tracker.
     */
    private fun AdjustTrackerData?.getTrackerAdjust(campaign: String?): Tracker? {
        if (this == null) return null

        // Null fields are removed before the emptiness check. When allEmpty returns
        // true for the remaining fields, no tracker is built.
        val adjustData =
            allEmpty(
                listOfNotNull(
                    network,
                    campaign,
                    adgroup,
                    creative,
                ),
            ).takeUnless { it }
                ?.let {
                    // The data is built from the original fields, so any of them may still be
                    // null. The filtered list is used only for the emptiness check.
                    AdjustData(
                        network = network,
                        campaign = campaign,
                        adgroup = adgroup,
                        creative = creative,
                    )
                }

        // A non-null result is always tagged with the adjust infrastructure.
        return adjustData?.let { Tracker(infrastructure = "adjust", data = it) }
    }

    /**
     * Callers invoke this only on a non-null campaign. An empty campaign string still produces an
     * xrs tracker.
     */
    private fun String.getTrackerXrs(): Tracker =
        Tracker(
            infrastructure = "xrs",
            data =
            Tracker.XrsData(
                campaign = this,
            ),
        )

    /**
     * Every report overload goes through this method. The first event resolves the EdenWrapper,
     * and later events reuse the instance that Lazy holds.
     */
    private fun sendEvent(event: Event) {
        edenWrapper.get().sendEvent(event)
    }
}
