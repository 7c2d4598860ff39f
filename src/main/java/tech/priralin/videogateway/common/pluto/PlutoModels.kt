package tech.priralin.videogateway.common.pluto

/** A tracking beacon of an ad, due at timeOffset (stream time, ms). */
data class Beacon(val timeOffset: Long)

/** One stitched ad: its id and its stream-time interval (ms). */
data class PlutoAd(val id: String, val interval: LongRange, val beacons: List<Beacon> = emptyList())

/** An ad break: its stream-time interval (ms) and its ads in play order. */
data class PlutoAdPod(val interval: LongRange, val ads: List<PlutoAd>)

/** One clip (chapter) of an episode on the stream, with its stream-time interval (ms). */
data class PlutoChapter(val clipId: String, val episodeId: String, val interval: LongRange)

/** The stream that a session plays. */
data class StreamInfo(val streamId: String)

/**
 * A stitcher session: its id, the stream and how far into the episode the stream started (ms).
 */
data class PlutoStreamSession(
    val id: String,
    val streamInfo: StreamInfo?,
    val streamStartOffsetFromStartOfEpisode: Long = 0L,
) {
    companion object {
        /** The session reported when none was opened. */
        val EMPTY = PlutoStreamSession("", null)
    }
}
