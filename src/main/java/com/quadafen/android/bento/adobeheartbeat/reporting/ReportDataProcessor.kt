package com.quadafen.android.bento.adobeheartbeat.reporting

import com.sybenia.shared.core.toStringReporting
import com.sybenia.shared.core.toStringReportingWithoutBlank
import com.quadafen.android.bento.core.BentoCache
import com.quadafen.android.bento.core.config.Config
import com.quadafen.android.bento.core.constants.VideoVars.ContentType
import com.quadafen.android.bento.core.report.mediadata.ClipData
import com.quadafen.android.bento.core.report.mediadata.ContentItemData
import com.quadafen.android.bento.core.report.mediadata.MediaData
import com.quadafen.util.JavaTimeSource
import com.quadafen.util.StringUtil
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

internal class ReportDataProcessor {
    companion object {
        /**
         * Any MVPD value other than this one is reported as authenticated.
         */
        private const val NO_AUTH_PROVIDER = "NO_MVPD"
    }

    // Builds the video context data from the media data, using placeholders where values are missing.
    // Returns null when config, content item data or clip data is unavailable.
    fun getVideoContextDataHashMap(mediaData: MediaData?): HashMap<String, Any?>? {

        if (mediaData == null) return null

        val config: Config? = BentoCache.getConfig()
        val clipData: ClipData? = mediaData.clipData
        val contentItemData: ContentItemData? = mediaData.contentItemData

        val contextData: HashMap<String, Any?> = HashMap()

        val authProvider: String = BentoCache.getMVPD()

        // All three must be present; if any is missing the result is null even though mediaData is
        // not.
        if (config != null && contentItemData != null && clipData != null) {

            contextData["v.MID"] = BentoCache.getMcId()

            // "v.vidArtist" is 'video artist'
            contextData["v.vidArtist"] = getDefaultValue("NO_ARTIST", clipData.getArtist())


            contextData["v.vidEpTitle"] = getVideoTitle(mediaData)

            // "v.channel" is 'player specific channel'
            contextData["v.channel"] = "video player"
            // An undefined mgid is sent as "not provided".
            val vmsgId = if (StringUtil.isDefined(clipData.getMgid())) clipData.getMgid() else "not provided"

            // "v.mgid" is 'video mgid'
            contextData["v.mgid"] = vmsgId

            // "v.vidLength" is 'video length' in seconds
            contextData["v.vidLength"] = clipData.getDurationSeconds()

            // "v.vidTitle" is 'clip title'
            contextData["v.vidTitle"] =
                getDefaultValue("VIDEO_TITLE_UNSET", clipData.getTitle())

            // "v.contentStatus" is 'free/paid'
            contextData["v.contentStatus"] = if (contentItemData.isAuthRequired) "Locked" else "Unlocked"

            // "a.media.pass.auth" is 'auth status'
            contextData["a.media.pass.auth"] = (authProvider != NO_AUTH_PROVIDER).toString()

            // "a.media.pass.mvpd" is 'auth provider'
            contextData["a.media.pass.mvpd"] = authProvider

            // "v.vidOwner" is 'network'
            val vidOwner = contentItemData?.getChannelName()
            contextData["v.vidOwner"] = vidOwner ?: "NO_VIDOWNER"

            // "v.vidFranchise" is 'series title'
            contextData["v.vidFranchise"] = clipData.getFranchise()

            // "v.seasonN" is 'season N'
            contextData["v.seasonN"] = clipData.getSeasonN()

            // "v.episodeN" is 'episode N'
            contextData["v.episodeN"] = clipData.getEpisodeN()

            // "v.linearPubDate"
            contextData["v.linearPubDate"] = clipData.getLinearPubDate().toStringReportingWithoutBlank("NO_LINEAR_PUBLISH_DATE")

            // "v.vidStreamType" is 'channel stream type'
            contextData["v.vidStreamType"] = contentItemData.getStreamType()

            // "v.digitalExclusive"
            contextData["v.digitalExclusive"] = clipData.getDigitalExclusive().toStringReporting("NO_DIGITAL_EXCLUSIVE")

            val contentType = contentItemData.getContentType()
            // "v.epType" is 'chaptered content' or 'non-chaptered content'
            applyEpType(contextData, clipData.getChaptersCount(), contentType)

            // "v.epLatest" is 'is latest episode'
            contextData["v.epLatest"] = clipData.isLast

            // "v.autoplayed" is 'is autoplayed'
            contextData["v.autoplayed"] = BentoCache.isIsAutoplayed()

            // "v.resumeWatching" is 'is resume watching content'
            contextData["v.resumeWatching"] = mediaData.isResumeContent

            addKidsContentComplianceDataIfNeeded(contextData)

            if (mediaData.isResumeContent) {
                // Whole seconds, truncated: 90500 ms becomes 90. With a 600 s clip, the remaining
                // clip length is then 510.
                val vidPlayhead: Long =
                    TimeUnit.MILLISECONDS.toSeconds(mediaData.playhead.clipPlayheadMillis)

                val epPlayhead: Long =
                    TimeUnit.MILLISECONDS.toSeconds(mediaData.playhead.fullEpPlayheadMillis)

                // "v.resumeWatchingPlayhead" resume watching playhead position
                contextData["v.resumeWatchingPlayhead"] = epPlayhead

                // "v.resumeWatchingVidLength" resume watching remaining clip length
                contextData["v.resumeWatchingVidLength"] =
                    (mediaData.clipData.durationSeconds - vidPlayhead).toInt()
                // "v.resumeWatchingEpLength" resume watching remaining content length
                contextData["v.resumeWatchingEpLength"] =
                    (mediaData.contentItemData.durationSeconds - epPlayhead).toInt()
            }

            // adding specific fields depending on content type (clip, full ep, playlist, etc)
            when (contentItemData.getContentType()) {
                ContentType.FULL_EPISODE -> {
                    applyContentData(contextData, contentItemData)

                    // "v.vidContentType" is the clip content type
                    contextData["v.vidContentType"] = clipData.getContentType()

                    // "v.vidPlayerName" is 'full episode player'
                    contextData["v.vidPlayerName"] = "FullEpisodePlayer"
                }
                ContentType.PLAYLIST -> {
                    applyContentData(contextData, contentItemData)

                    // "v.vidPlayerName" is 'playlist player name'
                    contextData["v.vidPlayerName"] = "PlaylistPlayer"
                }
                ContentType.MONOLITHIC -> {
                    // "v.vidContentType" is always 'monolithic' for monolithic content
                    contextData["v.vidContentType"] = "monolithic"
                    applyContentData(contextData, contentItemData)

                    // "v.vidPlayerName" is the configured player name
                    val apiPlayerName: String = config.playerName
                    // config is known to be non-null here because of the check above.
                    contextData["v.vidPlayerName"] = apiPlayerName
                }
                ContentType.CLIP -> {
                    // "v.vidContentType" is 'clip'
                    contextData["v.vidContentType"] = clipData.getContentType()
                    applyContentData(contextData, contentItemData)

                    // "v.vidPlayerName" is 'clip player'
                    contextData["v.vidPlayerName"] = "ClipPlayer"
                }
                else -> {
                    // "v.vidContentType" is the clip content type
                    contextData["v.vidContentType"] = clipData.getContentType()
                    // Other content types get only the episode length. There is no episode MGID,
                    // playlist length or player name.
                    contextData["v.epLength"] = contentItemData.getDurationSeconds()
                }
            }

            if (clipData.getCustomFieldsContextData() != null) {
                // Copies the clip's custom fields into this context data, overwriting any keys the
                // two share. contextData is changed; the custom map is not.
                contextData.putAll(clipData.getCustomFieldsContextData())
            }

            // Strips every entry whose value is null so the result holds no null values. It runs
            // after the custom fields are copied in, so only the returned map is stripped.
            contextData.values.removeAll(setOf<String?>(null))

            return contextData
        }
        return null
    }

    private fun addKidsContentComplianceDataIfNeeded(contextData: HashMap<String, Any?>) {
        if (BentoCache.isAppContainsAdultAndKidsContent()) {
            // Kids flags are sent only for apps that carry both adult and kids content.
            contextData.put("v.isKidsContent", BentoCache.getAppContentContextHolder().context.isOnKidsContent)
            contextData.put("v.kidsFlag", BentoCache.getAppContentContextHolder().context.isOrPreviouslyWasOnKidsContext)
        }
    }

    private fun applyEpType(contextData: HashMap<String, Any?>, chaptersCount: Int, contentType: ContentType) {
        // LIVE always reports "NO_EP_TYPE" whatever the chapter count. Otherwise more than one
        // chapter is "segmented", and 0 or 1 is "monolithic".
        val epType = if (contentType == ContentType.LIVE) "NO_EP_TYPE" else if (chaptersCount > 1) "segmented" else "monolithic"
        contextData["v.epType"] = epType
    }

    private fun applyContentData(contextData: HashMap<String, Any?>, contentData: ContentItemData) {
        // "v.epMGID" is 'episode MGID'
        contextData["v.epMGID"] = contentData.mgid

        // "v.epCount" is 'playlist length'
        contextData["v.epCount"] = contentData.playlistLength

        // "v.epLength" is 'episode length' in seconds
        contextData["v.epLength"] = contentData.durationSeconds
    }

    fun getStandardVideoMetadata(mediaData: MediaData?): HashMap<String, String>? {
        // Returns null only when media data exists without clip data. Null media data still yields
        // a map, with each field at its fallback.
        if (mediaData != null && mediaData.clipData == null) {
            return null
        }

        val contextData: HashMap<String, String> = HashMap()
        val clipData: ClipData? = mediaData?.clipData

        contextData["a.media.asset"] = getDefaultValue("not provided", clipData?.tmsEpisodeId)
        contextData["a.media.show"] = getDefaultValue("NO_FRANCHISE", clipData?.franchise)
        contextData["a.media.season"] = getDefaultValue("NO_SEASONN", clipData?.seasonN)
        contextData["a.media.episode"] = getDefaultValue("NO_EPISODEN", clipData?.episodeN)
        contextData["a.media.network"] = getDefaultValue("OWNER_UNSET", clipData?.owner)
        contextData["a.media.airDate"] = clipData?.airDate.toStringReportingWithoutBlank("NO_AIR_DATE")
        contextData["a.media.type"] =
            getDefaultValue("NO_CONTENT_TYPE", clipData?.contentType)

        return contextData
    }

    fun getStandardAdMetadata(mediaData: MediaData?): HashMap<String, String>? {
        // No ad data gives null. Missing ad ids are sent as empty strings, not omitted.
        val adData: Map<String, String> = mediaData?.adData ?: return null
        var hashMap: HashMap<String, String> = HashMap()

        hashMap.put("a.media.ad.campaign", adData["adId"] ?: "")
        hashMap.put("a.media.ad.creative", adData["adCreativeId"] ?: "")

        return hashMap
    }

    private fun getDefaultValue(existingDefaultValue: String?, actualString: String?): String {
        // Falls back to "not provided" when the value is undefined or equals the given
        // placeholder. For example, ("NO_ARTIST", "NO_ARTIST") and ("NO_ARTIST", null) both give
        // "not provided", and ("NO_ARTIST", "Band") gives "Band".
        return if (StringUtil.isDefined(actualString) && existingDefaultValue != actualString) actualString!! else "not provided"
    }

    fun getUtcFormatedTime(javaTimeSource: JavaTimeSource?): String? {
        if (javaTimeSource == null) {
            // A missing time source gives an empty string, not null.
            return ""
        }
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. The
        // zone is forced to UTC, so the suffix is always the UTC zone name.
        val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS zzz", Locale.US)
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(Date(javaTimeSource.javaTime))
    }

    fun getVideoTitle(mediaData: MediaData?): String? {
        // Null media data or content item data yields an empty title.
        val contentItemData: ContentItemData = mediaData?.contentItemData ?: return ""
        val clipData: ClipData? = mediaData.clipData
        var contentTitle: String = contentItemData.getTitle()
        var clipTitle: String? = clipData?.title

        return when (contentItemData.getContentType()) {
            // Episode-like types always use the content title, with the playlist placeholder
            // mapped to "not provided".
            ContentType.FULL_EPISODE, ContentType.PLAYLIST, ContentType.MONOLITHIC, ContentType.LIVE -> if (contentTitle == "PLAYLIST_TITLE_UNSET") "not provided" else contentTitle
            else -> {
                // By default the clip title is used, falling back to the content title when it is
                // missing or a placeholder. When the cached flag is set, the content title is used
                // as is, placeholder included.
                if (!BentoCache.isAlwaysUseContentTitleForVideoTitle()) {
                    if (clipTitle == null || clipTitle == "VIDEO_TITLE_UNSET") {
                        clipTitle = if (contentTitle != "PLAYLIST_TITLE_UNSET") contentTitle else "not provided"
                    }
                } else {
                    clipTitle = contentTitle
                }
                clipTitle
            }
        }
    }
}
