// Stand-in for Play services cast's RemoteMediaClient: the receiver's media channel. The stand-in is the
// receiver too: it keeps the queue that it is given, plays, pauses and stops it at once (no stream is fetched),
// and tells its callbacks each change.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RemoteMediaClient {
    private final List<MediaQueueItem> queue = new ArrayList<>();
    private final List<Callback> callbacks = new ArrayList<>();
    private final List<ProgressListener> progressListeners = new ArrayList<>();
    private int current = -1;
    private int playerState = MediaStatus.PLAYER_STATE_IDLE;
    private long position;

    public PendingResult<MediaChannelResult> load(MediaInfo mediaInfo, boolean autoplay, long playPosition) {
        return queueLoad(new MediaQueueItem[] {new MediaQueueItem.Builder(mediaInfo).setAutoplay(autoplay).build()},
                0, MediaStatus.REPEAT_MODE_REPEAT_OFF, playPosition, null);
    }

    /**
     * Ignores repeatMode and customData and completes the result before returning, whereas the
     * real client sends the request and completes it later.
     */
    public PendingResult<MediaChannelResult> queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode,
            long playPosition, JSONObject customData) {
        queue.clear();
        current = -1;
        add(items);
        current = startIndex;
        position = playPosition;
        playerState = items[startIndex].getAutoplay() ? MediaStatus.PLAYER_STATE_PLAYING : MediaStatus.PLAYER_STATE_PAUSED;
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onQueueStatusUpdated();
            callback.onMetadataUpdated();
            callback.onStatusUpdated();
        }
        return answer(0);
    }

    /**
     * Ignores insertBeforeItemId and always appends, where the real client inserts the items
     * before the item with that id.
     */
    public PendingResult<MediaChannelResult> queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
        if (current < 0) return answer(2100);
        add(items);
        for (Callback callback : new ArrayList<>(callbacks)) callback.onQueueStatusUpdated();
        return answer(0);
    }

    public PendingResult<MediaChannelResult> play() {
        return changeState(MediaStatus.PLAYER_STATE_PLAYING);
    }

    public PendingResult<MediaChannelResult> pause() {
        return changeState(MediaStatus.PLAYER_STATE_PAUSED);
    }

    public PendingResult<MediaChannelResult> stop() {
        return changeState(MediaStatus.PLAYER_STATE_IDLE);
    }

    public MediaQueueItem getCurrentItem() {
        return current < 0 ? null : queue.get(current);
    }

    public MediaInfo getMediaInfo() {
        MediaQueueItem item = getCurrentItem();
        return item == null ? null : item.getMedia();
    }

    public List<MediaQueueItem> getQueueItems() {
        return new ArrayList<>(queue);
    }

    public MediaStatus getMediaStatus() {
        return current < 0 ? null : new MediaStatus(playerState, position);
    }

    public int getPlayerState() {
        return playerState;
    }

    /**
     * Stays at the position queueLoad set, even while playing; the real client estimates it as
     * playback runs.
     */
    public long getApproximateStreamPosition() {
        return position;
    }

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /**
     * The period is ignored and the listeners are never called, unlike in the real client.
     */
    public boolean addProgressListener(ProgressListener listener, long periodMillis) {
        return progressListeners.add(listener);
    }

    public void removeProgressListener(ProgressListener listener) {
        progressListeners.remove(listener);
    }

    private void add(MediaQueueItem[] items) {
        queue.addAll(Arrays.asList(items));
    }

    private PendingResult<MediaChannelResult> changeState(int state) {
        if (current < 0) return answer(2100);
        playerState = state;
        for (Callback callback : new ArrayList<>(callbacks)) callback.onStatusUpdated();
        return answer(0);
    }

    private static PendingResult<MediaChannelResult> answer(int statusCode) {
        PendingResult<MediaChannelResult> result = new PendingResult<>();
        Status status = new Status(statusCode);
        result.setResult(() -> status);
        return result;
    }

    /** What the receiver tells of its media: its status, metadata and queue changing. */
    public abstract static class Callback {
        public void onStatusUpdated() {
        }

        public void onMetadataUpdated() {
        }

        public void onQueueStatusUpdated() {
        }
    }

    public interface ProgressListener {
        void onProgressUpdated(long progressMs, long durationMs);
    }

    public interface MediaChannelResult extends Result {
    }
}
