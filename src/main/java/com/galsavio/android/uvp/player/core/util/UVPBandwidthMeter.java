/*
 * Acts as ExoPlayer's bandwidth meter and transfer listener for one player. Transfer callbacks are
 * forwarded to an inner DefaultBandwidthMeter, which is looked up or created per player id.
 * getBitrateEstimate takes the inner meter's raw value, or the player's last computed value, and
 * shapes it with limits and divisors read from ObjectStore keys. It writes the per-player and
 * global last values back for later calls. Offline playback or download gets no inner meter, and
 * every estimate for it is -1.
 */
package com.galsavio.android.uvp.player.core.util;

import android.os.Handler;

import com.galsavio.android.uvp.player.core.VideoPlayer;
import com.galsavio.android.uvp.player.logger.LogManager;
import com.galsavio.android.uvp.player.uvp_api.UVPAPI;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.TransferListener;

/**
 * Wraps one DefaultBandwidthMeter per player, shared through ObjectStore. Shapes its estimate with
 * configured limits, a global last-bitrate fallback, a post-seek divisor and the number of active
 * players.
 */
final public class UVPBandwidthMeter implements BandwidthMeter, TransferListener {

    private static final String TAG = UVPBandwidthMeter.class.getName();

    /**
     * Its offline flags decide whether an inner meter exists, and on each estimate it receives any
     * max, min and start limits found in ObjectStore.
     */
    private final VideoPlayer.VideoData videoData;
    private final String playerId;
    private DefaultBandwidthMeter defaultBandwidthMeter;
    /**
     * Working value that is recomputed from -1 on every getBitrateEstimate call, so nothing
     * carries over between calls through this field.
     */
    private long bitrateEstimate;
    /**
     * Marks the start of the one-second window in which stored values are used instead of the
     * meter. createBandwidthMeter sets it to -1, and reset leaves it there, so after reset nowTime
     * minus -1 is always at least 1000 and the window is skipped.
     */
    private long initTime;

    public UVPBandwidthMeter(final String playerId, final VideoPlayer.VideoData videoData) {
        this.playerId = playerId;
        this.videoData = videoData;
        if (videoData.isOfflinePlayback() || videoData.isOfflineDownload()) {
            bitrateEstimate = -1;                                                           // No bandwidth estimate for offline content
            defaultBandwidthMeter = null;
        }
        else {
            createBandwidthMeter();
        }
        // Must follow createBandwidthMeter, which sets initTime to -1; without this line the
        // first-second window would never apply to a new instance.
        initTime = System.currentTimeMillis();
    }

    private void createBandwidthMeter() {
        initTime = -1;
        // The stored meter is keyed by player id, so a new instance for the same player, or
        // reset(), finds it here and keeps its earlier samples.
        if (ObjectStore.getInstance().get(Util.concatenate("AVIA.bandwidthMeter_", playerId)) != null) {
            defaultBandwidthMeter = (DefaultBandwidthMeter) ObjectStore.getInstance().get(Util.concatenate("AVIA.bandwidthMeter_", playerId));   // use existing bandwidthMeter
        }
        else {
            defaultBandwidthMeter = new DefaultBandwidthMeter.Builder(Util.getContext(playerId)).setSlidingWindowMaxWeight(1000).build();
            ObjectStore.getInstance().put(Util.concatenate("AVIA.bandwidthMeter_", playerId), defaultBandwidthMeter);
        }
    }

    @Override
    public void addEventListener(final Handler eventHandler, final BandwidthMeter.EventListener eventListener) {
        if (defaultBandwidthMeter != null) {
            defaultBandwidthMeter.addEventListener(eventHandler, eventListener);
        }
    }

    @Override
    public void removeEventListener(final BandwidthMeter.EventListener eventListener) {
        if (defaultBandwidthMeter != null) {
            defaultBandwidthMeter.removeEventListener(eventListener);
        }
    }

    @Override
    public TransferListener getTransferListener() {
        // Null for offline content, so no transfer listener from the inner meter is handed out in
        // that case.
        return defaultBandwidthMeter != null ? defaultBandwidthMeter.getTransferListener() : null;
    }

    @Override
    public long getBitrateEstimate() {
        // If offline playback or download then return no bitrate estimate
        if (videoData != null && (videoData.isOfflinePlayback() || videoData.isOfflineDownload())) {
            // This check comes before any use of defaultBandwidthMeter, which is null for offline
            // content.
            return -1;
        }
        bitrateEstimate = -1;
        final long nowTime = System.currentTimeMillis();
        if ((nowTime - initTime) >= 1000) {                                                // Use the meter's estimate only after the first second
            // If the meter gives a negative value, the estimate falls back to the value this
            // player stored on its previous call, and stays -1 if there is none.
            bitrateEstimate = defaultBandwidthMeter.getBitrateEstimate();
            if (bitrateEstimate < 0) {
                Object object = ObjectStore.getInstance().get(Util.concatenate("AVIA.currentBitrate_", playerId));
                if (object != null) {
                    bitrateEstimate = (long) object;
                }
            }
        }
        else {
            // Within the first second the meter is not consulted at all; only the stored
            // per-player value is used, or -1 if none exists.
            Object object = ObjectStore.getInstance().get(Util.concatenate("AVIA.currentBitrate_", playerId));
            if (object != null) {
                bitrateEstimate = (long) object;
            }
        }
        long configMaxBitrate = -1;
        long configMinBitrate = -1;
        // Values found in ObjectStore are written into videoData, so they remain there as limits
        // on later calls even after the key is removed.
        Object object = ObjectStore.getInstance().get(Util.concatenate("AVIA.maxBitrate_", playerId));
        if (videoData != null && object != null) {
            videoData.setMaxBitrate((long) object);
        }
        object = ObjectStore.getInstance().get(Util.concatenate("AVIA.minBitrate_", playerId));
        if (videoData != null && object != null) {
            videoData.setMinBitrate((long) object);
        }
        object = ObjectStore.getInstance().get(Util.concatenate("AVIA.startBitrate_", playerId));
        if (videoData != null && object != null) {
            videoData.setStartBitrate((long) object);
        }
        // Limits apply in order: max, min, then start bitrate as a floor, in the first second or
        // while there is no estimate. Then only the max or min that was actually hit is applied
        // again, and min goes last so it wins on conflict.
        // Example in the first second: stored 5000000, max 3000000, start 4000000 gives 3000000,
        // then 4000000, then 3000000 again.
        if (videoData != null && videoData.getMaxBitrate() > 0 && bitrateEstimate > videoData.getMaxBitrate()) {
            bitrateEstimate = videoData.getMaxBitrate();
            configMaxBitrate = bitrateEstimate;
            if (UVPAPI.getInstance().isDebugMode()) {
                LogManager.getInstance().debug(TAG, Util.concatenate("Limiting Max Bitrate to ", bitrateEstimate, " for Player: ", playerId));
            }
        }
        if (videoData != null && videoData.getMinBitrate() > 0 && bitrateEstimate < videoData.getMinBitrate()) {
            bitrateEstimate = videoData.getMinBitrate();
            configMinBitrate = bitrateEstimate;
            if (UVPAPI.getInstance().isDebugMode()) {
                LogManager.getInstance().debug(TAG, Util.concatenate("Limiting Min Bitrate to ", bitrateEstimate, " for Player: ", playerId));
            }
        }
        if (videoData != null && videoData.getStartBitrate() > 0 && (bitrateEstimate < 0 || (nowTime - initTime) < 1000 && bitrateEstimate < videoData.getStartBitrate())) {
            bitrateEstimate = videoData.getStartBitrate();
            if (UVPAPI.getInstance().isDebugMode()) {
                LogManager.getInstance().debug(TAG, Util.concatenate("Starting Bitrate at ", bitrateEstimate, " for Player: ", playerId));
            }
        }
        if (configMaxBitrate > 0 && bitrateEstimate > configMaxBitrate) {
            bitrateEstimate = configMaxBitrate;
            if (UVPAPI.getInstance().isDebugMode()) {
                LogManager.getInstance().debug(TAG, Util.concatenate("Limiting Max Bitrate to ", bitrateEstimate, " for Player: ", playerId));
            }
        }
        if (configMinBitrate > 0 && bitrateEstimate < configMinBitrate) {
            bitrateEstimate = configMinBitrate;                                                         // Set to video-config... overrides max on conflict
            if (UVPAPI.getInstance().isDebugMode()) {
                LogManager.getInstance().debug(TAG, Util.concatenate("Limiting Min Bitrate to ", bitrateEstimate, " for Player: ", playerId));
            }
        }

        // "AVIA.lastBitrate" is not keyed by player. It is used only when no estimate is
        // available, and the result is written back.
        object = ObjectStore.getInstance().get("AVIA.lastBitrate");
        if (object != null) {
            long lastBitrate = (long) object;
            if (bitrateEstimate < 0 && lastBitrate > bitrateEstimate) {
                bitrateEstimate = lastBitrate;
            }
        }
        // Written even when the result is -1, so a -1 replaces the previous global value. It is
        // stored before the post-seek and active-player divisions.
        ObjectStore.getInstance().put("AVIA.lastBitrate", bitrateEstimate);
        ObjectStore.getInstance().put("AVIA.lastBitrateTime", nowTime);

        object = ObjectStore.getInstance().get(Util.concatenate("AVIA.postSeekBitrateAdjustment_", playerId));
        if (object != null) {
            // Integer division by the stored divisor: for example, 3000000 with an adjustment of 2
            // becomes 1500000.
            int adjustment = (int) object;
            bitrateEstimate = bitrateEstimate / adjustment;
        }

        int actives = Util.getActivePlayerCount();
        // A count of zero is treated as one so the later division by the number of players has a
        // valid divisor.
        if (actives == 0) {
            actives = 1;
        }
        if (UVPAPI.getInstance().isDebugMode()) {
            LogManager.getInstance().debug(TAG, Util.concatenate("Computed Bitrate at ", bitrateEstimate, " for Player: ",
                    playerId, ", Active: ", actives));
        }

        // The per-player value saved here has the post-seek divisor applied but not the
        // active-player division or the over-estimation factor. For example, 1500000 is stored,
        // divided by 3 players gives 500000, and a factor of 1.2 returns 600000.
        ObjectStore.getInstance().put(Util.concatenate("AVIA.currentBitrate_", playerId), bitrateEstimate);
        bitrateEstimate = (long) (bitrateEstimate) / actives;               // Decay compute with number of active streams
        if (UVPAPI.getInstance().isDebugMode()) {
            LogManager.getInstance().debug(TAG, Util.concatenate("Calculated Bitrate: ", bitrateEstimate));
        }
        // The product with the over-estimation factor is truncated toward zero by the cast to
        // long.
        return (long) (bitrateEstimate * Util.getBitrateOverEstimationFactor(playerId));
    }

    /**
     * All four transfer callbacks forward to the inner meter only when one exists, so for offline
     * content they do nothing.
     */
    @Override
    public void onTransferInitializing(final DataSource source, final DataSpec dataSpec, final boolean isNetwork) {
        if (defaultBandwidthMeter != null) {
            defaultBandwidthMeter.onTransferInitializing(source, dataSpec, isNetwork);
        }
    }

    @Override
    public void onTransferStart(final DataSource source, final DataSpec dataSpec, final boolean isNetwork) {
        if (defaultBandwidthMeter != null) {
            defaultBandwidthMeter.onTransferStart(source, dataSpec, isNetwork);
        }
    }

    @Override
    public void onBytesTransferred(final DataSource source, final DataSpec dataSpec, final boolean isNetwork, final int bytesTransferred) {
        if (defaultBandwidthMeter != null) {
            defaultBandwidthMeter.onBytesTransferred(source, dataSpec, isNetwork, bytesTransferred);
        }
    }

    @Override
    public void onTransferEnd(final DataSource source, final DataSpec dataSpec, final boolean isNetwork) {
        if (defaultBandwidthMeter != null) {
            defaultBandwidthMeter.onTransferEnd(source, dataSpec, isNetwork);
        }
    }

    /**
     * Resets the working value and looks up the stored meter again. This also runs for offline
     * content, giving it a meter, but getBitrateEstimate still returns -1 for such content.
     */
    public void reset() {
        bitrateEstimate = -1;
        createBandwidthMeter();
    }
}
