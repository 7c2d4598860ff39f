// Stand-in for the media home video library's WatchNextProgram: one Watch Next row read from a cursor.
package com.google.android.mediahome.video;

import android.database.Cursor;

/** A program of the Watch Next row. */
public final class WatchNextProgram {
    private final long id;
    private final String internalProviderId;
    private final int type;
    private final int watchNextType;
    private final int lastPlaybackPositionMillis;

    private WatchNextProgram(long id, String internalProviderId, int type, int watchNextType,
            int lastPlaybackPositionMillis) {
        this.id = id;
        this.internalProviderId = internalProviderId;
        this.type = type;
        this.watchNextType = watchNextType;
        this.lastPlaybackPositionMillis = lastPlaybackPositionMillis;
    }

    /** Reads the current row; columns that the cursor lacks read as 0 or null. */
    public static WatchNextProgram fromCursor(Cursor cursor) {
        return new WatchNextProgram(
                CursorColumns.getLong(cursor, "_id"),
                CursorColumns.getString(cursor, "internal_provider_id"),
                CursorColumns.getInt(cursor, "type"),
                CursorColumns.getInt(cursor, "watch_next_type"),
                CursorColumns.getInt(cursor, "last_playback_position_millis"));
    }

    public long getId() {
        return id;
    }

    public String getInternalProviderId() {
        return internalProviderId;
    }

    public int getType() {
        return type;
    }

    public int getWatchNextType() {
        return watchNextType;
    }

    public int getLastPlaybackPositionMillis() {
        return lastPlaybackPositionMillis;
    }
}
