/*
 * Decides for one player when ExoPlayer may start playback and whether it should keep loading
 * media. Buffer bounds in milliseconds come from live or on-demand defaults, or from per-player
 * ObjectStore overrides, and are halved for offline playback when neither override is set.
 * shouldContinueLoading keeps loading until the buffer reaches a fill level 75% of the way from
 * min to max. Flags read from ObjectStore can stop loading early or force it to continue, and the
 * decision is published back as bufferState_. pause() stops all loading until start() is called.
 */
package com.galsavio.android.uvp.player.core.util;

import com.galsavio.android.uvp.player.core.VideoPlayer;
import com.galsavio.android.uvp.player.logger.LogManager;
import com.galsavio.android.uvp.player.uvp_api.UVPAPI;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.Allocator;

public class UVPLoadControl implements LoadControl {

    private static final String TAG = UVPLoadControl.class.getName();

    private final String playerId;
    private long minBuffer;
    private long maxBuffer;
    /**
     * Buffered milliseconds at which normal loading stops. It lies between minBuffer and maxBuffer
     * when max is at least min.
     */
    private long bufferFillLevel;
    /**
     * Updated only on the default-threshold paths of shouldStartPlayback; a configured threshold
     * returns before this field is set.
     */
    private boolean startPlaybackFlag;
    private boolean paused;

    public UVPLoadControl(final String playerId, boolean liveFlag) {
        this.playerId = playerId;
        // Defaults are 10 s minimum and 30 s maximum for live, and 20 s and 60 s otherwise.
        long minBufferMsec  = liveFlag ? 10000L : 20000L;
        long maxBufferMsec  = liveFlag ? 30000L : 60000L;
        // Set if either key is present, which turns off offline halving for both bounds.
        boolean overrideBuffer = false;
        Object object = ObjectStore.getInstance().get(Util.concatenate("AVIA.minVideoBuffer_", playerId));
        if (object != null) {
            minBufferMsec = ((long) object);
            overrideBuffer = true;
        }
        object = ObjectStore.getInstance().get(Util.concatenate("AVIA.maxVideoBuffer_", playerId));
        if (object != null) {
            maxBufferMsec = ((long) object);
            overrideBuffer = true;
        }
        calculateBufferSize(playerId, minBufferMsec, maxBufferMsec, overrideBuffer);
        if (UVPAPI.getInstance().isDebugMode()) {
            LogManager.getInstance().debug(TAG, Util.concatenate("LoadControl Buffer: ", minBuffer, " .. ", maxBuffer));
        }
        paused = false;
        startPlaybackFlag = false;
    }

    /**
     * Public, so callers can recompute the bounds later. Example: offline with no override, 20000
     * and 60000 become 10000 and 30000, giving a fill level of (30000 - 10000) * 75 / 100 + 10000
     * = 25000.
     */
    public void calculateBufferSize(final String playerId, final long minUserBuffer, final long maxUserBuffer, final boolean overrideBuffer) {
        int separationFactor = 1;
        if (!overrideBuffer) {
            VideoPlayer.VideoData videoData = Util.getVideoData(playerId);
            if (videoData != null && videoData.isOfflinePlayback()) {
                separationFactor = 2;
            }
            else {
                separationFactor = 1;
            }
        }

        minBuffer = ((1 * minUserBuffer) / separationFactor);
        maxBuffer = ((1 * maxUserBuffer) / separationFactor);
        bufferFillLevel = (((maxBuffer - minBuffer) * 75) / 100) + minBuffer;
    }

    @Override
	public Allocator getAllocator() {
        return Util.getAllocator(playerId);
    }

    @Override
    public long getBackBufferDurationUs() {
        VideoPlayer.VideoData videoData = Util.getVideoData(playerId);
        if (videoData != null && videoData.getLiveFlag()) {
            return 0;                                                                                   // No back buffer for live playback
        }
        // 20 seconds, in microseconds, of already played media is kept when not live.
        return 20000000;
    }

    @Override
    public boolean retainBackBufferFromKeyframe() {
        VideoPlayer.VideoData videoData = Util.getVideoData(playerId);
        // Missing video data is treated as not live.
        if (videoData == null || !videoData.getLiveFlag()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long targetLiveOffsetUs) {
        boolean startFlag = false;
        // ExoPlayer passes microseconds, while thresholds here are in milliseconds. The
        // comparisons are strictly greater-than, so exactly 2000 ms buffered does not start
        // playback.
        long bufferedDurationMsec = bufferedDurationUs / 1000;
        if (rebuffering) {
            Object object = ObjectStore.getInstance().get(Util.concatenate("AVIA.startPlaybackAfterBufferVideoBuffer_", playerId));
            if (object != null) {
                return bufferedDurationMsec > (long) object;                                            // Configured threshold
            }
            else {
                startFlag = bufferedDurationMsec > 4000;                                                // Longer wait when rebuffering; configured value overrides this value
            }
        }
        else {
            Object object = ObjectStore.getInstance().get(Util.concatenate("AVIA.startPlaybackVideoBuffer_", playerId));
            if (object != null) {
                return bufferedDurationMsec > (long) object;                                            // Configured threshold
            }
            else {
                startFlag = bufferedDurationMsec > 2000;                                                // Shorter wait at init
            }
        }
        startPlaybackFlag = startFlag;
        if (UVPAPI.getInstance().isDebugMode()) {
            LogManager.getInstance().debug(TAG, Util.concatenate("Should Start Playback = ", startPlaybackFlag));
        }
        return startFlag;
    }

    @Override
    public void onPrepared() {}

    @Override
    public void onTracksSelected(final Renderer[] renderers, final TrackGroupArray trackGroups, final ExoTrackSelection[] trackSelections) {}

    @Override
    public boolean shouldContinueLoading(long playbackPositionUs, long bufferedDurationUs, float playbackSpeed) {
        // While paused, loading stops regardless of buffer level and the published buffer state is
        // false.
        if (paused) {
            ObjectStore.getInstance().put(Util.concatenate("AVIA.bufferState_", playerId), false);
            return false;
        }
        long bufferedDurationMsec = bufferedDurationUs / 1000;
        VideoPlayer.VideoData videoData = Util.getVideoData(playerId);
        if (videoData != null) {
            videoData.setMetadata(Util.getInternalMethodKeyTag(), 1000, bufferedDurationMsec);
        }
        // Because the fill level is at least minBuffer, the fill-level test normally decides this.
        boolean keep = bufferedDurationMsec < minBuffer || bufferedDurationMsec < bufferFillLevel;
        if (bufferedDurationMsec > 0) {
            Object object = ObjectStore.getInstance().get(Util.concatenate("AVIA.bitrateAdjusted_", playerId));
            // While this flag is true and anything is buffered, loading stops at once without
            // publishing bufferState_. The flag is cleared only once the buffer has drained to
            // zero.
            if (object != null && ((boolean) object)) {
                return false;
            }
        }
        else {
            ObjectStore.getInstance().put(Util.concatenate("AVIA.bitrateAdjusted_", playerId), false);
        }
        if (!keep) {                                            // Internal checks
            // Only consulted when the level test says stop. A pending discontinuity flag decides
            // once and is removed, then a trackSelected_ flag overrides it and is left in place.
            Object object = ObjectStore.getInstance().get(Util.concatenate("AVIA.positionDiscontinuity_", playerId));
            if (object != null) {
                keep = (boolean) object;
                ObjectStore.getInstance().remove(Util.concatenate("AVIA.positionDiscontinuity_", playerId));
            }
            object = ObjectStore.getInstance().get(Util.concatenate("AVIA.trackSelected_", playerId));
            if (object != null) {
                keep = (boolean) object;
            }
        }
        // The maximum is checked last, so it overrides every flag above.
        if (bufferedDurationMsec > maxBuffer) {
            keep = false;
        }
        ObjectStore.getInstance().put(Util.concatenate("AVIA.bufferState_", playerId), keep);
        if (UVPAPI.getInstance().isDebugMode() && keep) {
            LogManager.getInstance().debug(TAG, Util.concatenate("Should Continue Loading: ", keep, ", Buffer: ", (bufferedDurationUs / 1000) / 1000, "s"));
        }
        return keep;
    }

    @Override
    public void onStopped() {
    }

    @Override
    public void onReleased() {
    }

    public long getMinimumBuffer() {
        return minBuffer;
    }

    public long getMaximumBuffer() {
        return maxBuffer;
    }

    public boolean startPlayback() {
        return startPlaybackFlag;
    }

    public void pause() {
        paused = true;
    }

    public void start() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }
}
