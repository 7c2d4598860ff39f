/*
 * Builds the flat map of tracking parameters for one content item from the item's metadata, the
 * content session and the item's system references. The fixed entries are filled first under
 * ConvivaParamKey keys. Season, episode, genre and the two barb entries are added afterwards, and
 * only when their source value exists. The private helpers resolve the barb id, the app name and
 * the player name. Nothing is shared between calls, and each call returns a new mutable map.
 */
package com.melvezo.android.player.tracking

import com.melvezo.android.player.content.UvpContentItem
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.model.VMNSysRef

private const val SYS_NAME_KEY_BARB_ID_WONC5_ARC = "WONC5"
private const val SYS_NAME_KEY_BARB_ID_C5_WON = "WONC5"
private const val SYS_NAME_KEY_BARB_ID_DESCRIPTION = "EPISODE"
private const val SYS_NAME_KEY_LIVE_ID = "KANTAR_BARB_LIVE_ID"
private const val KEY_BARB_ID = "context.barbId"
private const val KEY_BARB_CHANNEL = "context.barbChannel"

fun trackerUpdateParametersMap(
    uvpContentItem: UvpContentItem,
    sysRefs: List<VMNSysRef>,
    vmnContentSession: VMNContentSession
): Map<String, Any?> {

    // The live channel id is the uri of the first sysRef whose sysName matches; with no match it
    // is null and no barb channel entry is added.
    val liveStreamBarbId: String? = sysRefs.firstOrNull { p ->
        p.sysName == SYS_NAME_KEY_LIVE_ID
    }?.uri
    val barbId = getBarbId(sysRefs)
    // Missing series, franchise and episode titles become "" rather than null, and MEDIA_ID,
    // ASSET_NAME and ASSET_ID all carry the same mgid string; a missing duration becomes 0f and
    // toLong truncates, so 92.7f is sent as 92.
    val params = mutableMapOf<String, Any?>(
        ConvivaParamKey.APP_NAME.key to getAppName(vmnContentSession),
        ConvivaParamKey.MEDIA_ID.key to uvpContentItem.mgid.asString(),
        ConvivaParamKey.COUNTRY_NAME.key to vmnContentSession.countryCode,
        ConvivaParamKey.SERIES_TITLE.key to (uvpContentItem.seriesTitle ?: ""),
        ConvivaParamKey.FRANCHISE_ID.key to (uvpContentItem.franchiseId ?: ""),
        ConvivaParamKey.TEST_GROUP.key to vmnContentSession.testGroup,
        ConvivaParamKey.VIDEO_EPISODE_TITLE.key to uvpContentItem.title.orElse(uvpContentItem.episodeTitle ?: ""),
        ConvivaParamKey.IS_DEV.key to vmnContentSession.isDev,
        ConvivaParamKey.IS_EPISODE.key to uvpContentItem.isFullEpisode,
        ConvivaParamKey.BRAND_NAME.key to vmnContentSession.brandName,
        ConvivaParamKey.ASSET_NAME.key to uvpContentItem.mgid.asString(),
        ConvivaParamKey.ASSET_ID.key to uvpContentItem.mgid.asString(),
        ConvivaParamKey.DURATION.key to uvpContentItem.expectedDurationInSeconds.orElse(0f).toLong(),
        ConvivaParamKey.MEDIA_URL.key to uvpContentItem.source,
        ConvivaParamKey.PLAYER_NAME.key to getPlayerName(uvpContentItem)
    )
    // Season and episode numbers are sent as Int and only when present, so their keys are absent
    // rather than null.
    uvpContentItem.seasonNumber?.toInt()?.let {
        params[ConvivaParamKey.SEASON_NUMBER.key] = it
    }
    uvpContentItem.episodeAiringOrder?.toInt()?.let {
        params[ConvivaParamKey.EPISODE_NUMBER.key] = it
    }
    // Only the first genre is sent, and an empty list adds no key.
    uvpContentItem.genres.takeIf { it.isNotEmpty() }?.let {
        params[ConvivaParamKey.GENRE.key] = it.first()
    }
    liveStreamBarbId?.let {
        params[KEY_BARB_CHANNEL] = it
    }
    barbId?.let {
        params[KEY_BARB_ID] = it
    }
    return params
}

/**
 * Uses two passes: it prefers a ref whose name and description both match, then falls back to the
 * first ref with a matching name; for [WONC5/CLIP, WONC5/EPISODE] it returns the second ref's uri.
 */
private fun getBarbId(sysRefs: List<VMNSysRef>): String? {
    val on = sysRefs.firstOrNull { p ->
        p.sysName == SYS_NAME_KEY_BARB_ID_WONC5_ARC && p.sysDescription == SYS_NAME_KEY_BARB_ID_DESCRIPTION
    }?.uri
    return on ?: sysRefs.firstOrNull { p ->
        p.sysName == SYS_NAME_KEY_BARB_ID_WONC5_ARC
    }?.uri
}

/**
 * A brandName of "X" gives "X Android".
 */
private fun getAppName(vmnContentSession: VMNContentSession): String {
    return "${vmnContentSession.brandName} Android"
}

private fun getPlayerName(uvpContentItem: UvpContentItem): String {
    // This when is used as an expression with no else, so a new Type constant will not compile
    // until it gets a branch here.
    return when (uvpContentItem.contentType) {
        VMNContentItem.Type.SINGLE_CLIP -> "SingleClipPlayer"
        VMNContentItem.Type.FULL_EPISODE -> "FullEpisodePlayer"
        VMNContentItem.Type.STITCHED_EPISODE -> "StitchedEpisodePlayer"
        VMNContentItem.Type.STITCHED_CLIP -> "StitchedClipPlayer"
        VMNContentItem.Type.MONOLITHIC_EPISODE -> "AndroidPlayer"
        VMNContentItem.Type.PLAYLIST -> "PlayListPlayer"
        VMNContentItem.Type.LIVESTREAM -> "LivestreamPlayer"
        VMNContentItem.Type.DVR -> "DvrPlayer"
    }
}
