// Stand-in for the Mux Data SDK's ExoPlayer monitor (the Mux SDK is not served). With no Mux
// collector to send to, it keeps and logs the views it would report: videoChange starts a view of
// the video it is given, for the player data given at construction; error adds an error to the
// view on; release ends it. It watches no ExoPlayer, so it reports no play, pause or player error
// of its own (automatic error tracking has nothing to track). views() lists the views kept.
package com.mux.stats.sdk.muxstats;

import android.content.Context;
import android.util.Log;
import com.google.android.exoplayer2.ExoPlayer;
import com.mux.stats.sdk.core.model.CustomerPlayerData;
import com.mux.stats.sdk.core.model.CustomerVideoData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MuxStatsExoPlayer {
    private static final String TAG = "MuxStats";
    private static final List<View> views = Collections.synchronizedList(new ArrayList<>());

    /** A reported view: its player, its video and its events (viewstart, error code: message, viewend). */
    public static final class View {
        public final CustomerPlayerData player;
        public final CustomerVideoData video;
        public final List<String> events = Collections.synchronizedList(new ArrayList<>());

        View(CustomerPlayerData player, CustomerVideoData video) {
            this.player = player;
            this.video = video;
        }
    }

    private final CustomerPlayerData playerData;
    private View view;
    private boolean released;

    public MuxStatsExoPlayer(Context context, ExoPlayer player, String playerName,
                             CustomerPlayerData customerPlayerData, CustomerVideoData customerVideoData) {
        this.playerData = customerPlayerData;
    }

    public static List<View> views() {
        synchronized (views) {
            return new ArrayList<>(views);
        }
    }

    public void setAutomaticErrorTracking(boolean enabled) {
    }

    /** Ends the view on, if any, and starts one of [videoData]. */
    public synchronized void videoChange(CustomerVideoData videoData) {
        if (released) return;
        endView();
        view = new View(playerData, videoData);
        add("viewstart");
        views.add(view);
    }

    public synchronized void error(MuxErrorException exception) {
        if (view != null) add("error " + exception.getCode() + ": " + exception.getMessage());
    }

    /** Ends the view on; the monitor reports nothing more. */
    public synchronized void release() {
        endView();
        released = true;
    }

    private void endView() {
        if (view == null) return;
        add("viewend");
        view = null;
    }

    private void add(String event) {
        view.events.add(event);
        Log.i(TAG, event + " " + view.video.getVideoId() + " (" + playerData.getEnvironmentKey() + ")");
    }
}
