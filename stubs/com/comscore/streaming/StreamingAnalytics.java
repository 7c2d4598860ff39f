// Stand-in for comScore's StreamingAnalytics (not served). It follows one playback session's state
// (playing, paused, buffering, seeking, ended), its position and metadata, and logs each
// transition while Analytics runs.
package com.comscore.streaming;

import android.util.Log;
import com.comscore.Analytics;

public class StreamingAnalytics {
    public enum State { IDLE, PLAYING, PAUSED, BUFFERING, SEEKING, ENDED }

    private State state = State.IDLE;
    private long position;
    private int sessions;
    private AssetMetadata metadata;

    public synchronized void createPlaybackSession() {
        sessions++;
        state = State.IDLE;
        metadata = null;
        log("session " + sessions);
    }

    public synchronized void setMetadata(AssetMetadata metadata) {
        this.metadata = metadata;
    }

    public synchronized void startFromPosition(long millis) {
        position = millis;
    }

    public synchronized void notifyPlay() { move(State.PLAYING); }
    public synchronized void notifyPause() { move(State.PAUSED); }
    public synchronized void notifyEnd() { move(State.ENDED); }
    public synchronized void notifyBufferStart() { move(State.BUFFERING); }
    public synchronized void notifyBufferStop() { move(State.PLAYING); }
    public synchronized void notifySeekStart() { move(State.SEEKING); }

    public synchronized State getState() { return state; }
    public synchronized long getPosition() { return position; }
    public synchronized AssetMetadata getMetadata() { return metadata; }
    public synchronized int getSessionCount() { return sessions; }

    private void move(State next) {
        state = next;
        log(next + " at " + position + " " + (metadata == null ? "{}" : metadata.getLabels()));
    }

    /**
     * Only logs here; comScore's StreamingAnalytics sends each event as a measurement to
     * comScore's servers.
     */
    private static void log(String message) {
        if (Analytics.isStarted()) Log.i("comScore", message);
    }
}
