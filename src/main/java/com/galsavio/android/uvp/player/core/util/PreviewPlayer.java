/*
 * Wraps one ExoPlayer instance used for a preview, together with its id, source URL, view,
 * progress callback and a rendered flag set by callers. After runEventLoop is called, a background
 * thread polls the player every 500 ms and reports the content position and duration in two ways:
 * as a UVPEvent sent through Util.sendEventNotification, and to the callback's onProgress.
 * stopEventLoop clears the shared flag so that thread ends after its current pass.
 */
package com.galsavio.android.uvp.player.core.util;

import android.util.Log;
import android.view.View;

import com.galsavio.android.uvp.player.dao.PlaybackPosition;
import com.galsavio.android.uvp.player.dao.PreviewInterface;
import com.galsavio.android.uvp.player.dao.UVPEvent;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class PreviewPlayer {

    private static final String TAG = PreviewPlayer.class.getName();

    private final SimpleExoPlayer player;
    private final String playerId;
    private PreviewInterface callback;
    private String url;
    private boolean renderedFlag;
    private final View playerView;
    /**
     * Holds only the thread from the most recent runEventLoop call.
     */
    private Thread eventLoopThread;
    /**
     * Volatile so the write in stopEventLoop, made on the caller's thread, is seen by the polling
     * thread. It starts true and nothing here sets it back, so a runEventLoop call after
     * stopEventLoop starts a thread that exits at once.
     */
    private volatile boolean eventLoopFlag;

    public PreviewPlayer(final String playerId, final SimpleExoPlayer player, final PreviewInterface callback, final String url,
                         final View playerView) {
        this.playerId = playerId;
        this.player = player;
        this.callback = callback;
        this.url = url;
        this.playerView = playerView;
        this.renderedFlag = false;
        this.eventLoopFlag = true;
    }

    public String getPlayerId() {
        return playerId;
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public PreviewInterface getCallback() {
        return callback;
    }

    public void setCallback(final PreviewInterface callback) {
        this.callback = callback;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public boolean isRendered() {
        return renderedFlag;
    }

    public void setRendered(final boolean rendered) {
        this.renderedFlag = rendered;
    }

    public View getPlayerView() {
        return playerView;
    }

    /**
     * Each call starts a new thread, and the loop runs while eventLoopFlag is true. Progress goes
     * out only when playWhenReady is set and the duration is known. An exception in one pass is
     * logged and the loop waits before going on.
     */
    public void runEventLoop() {
        eventLoopThread = new Thread() {
            @Override
            public void run() {
                while (eventLoopFlag) {
                    try {
                        if (player.getPlayWhenReady()) {
                            final long duration = player.getContentDuration();
                            if (duration >= 0) {
                                final UVPEvent uvpEvent = new UVPEvent(playerId, 37, 40);
                                final PlaybackPosition playbackPosition = new PlaybackPosition();
                                playbackPosition.setContentPosition(player.getContentPosition());
                                playbackPosition.setContentDuration(duration);
                                // Absolute position and duration copy the content values because
                                // the preview is reported as not live.
                                playbackPosition.setAbsolutePosition(playbackPosition.getContentPosition());
                                playbackPosition.setAbsoluteDuration(playbackPosition.getContentDuration());
                                playbackPosition.setLive(false);
                                uvpEvent.setPlaybackPosition(Util.getInternalMethodKeyTag(), playbackPosition);
                                Util.sendEventNotification(uvpEvent);
                                // The callback field is read on every pass and may have been
                                // replaced or set to null through setCallback, so it is checked
                                // each time.
                                if (callback != null) {
                                    callback.onProgress(playerId, playbackPosition);
                                }
                            }
                        }
                        // This delay sets the reporting rate to about two updates per second.
                        Util.delay(500);
                    }
                    catch (final Exception e) {
                        Log.w(TAG, "Preview event loop pass failed", e);
                        Util.delay(500);
                    }
                }
            }
        };
        eventLoopThread.start();
    }

    /**
     * Returns without waiting for the thread. The thread stops only when it next checks the flag,
     * which can be up to one 500 ms delay plus one pass later.
     */
    public void stopEventLoop() {
        eventLoopFlag = false;
    }
}
