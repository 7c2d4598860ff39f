// Stand-in for the media home video library's PreviewProgram: one channel program read from a cursor.
package com.google.android.mediahome.video;

import android.database.Cursor;

/** A program of one of the app's channels. */
public final class PreviewProgram {
    private final long id;
    private final String internalProviderId;
    private final long channelId;

    private PreviewProgram(long id, String internalProviderId, long channelId) {
        this.id = id;
        this.internalProviderId = internalProviderId;
        this.channelId = channelId;
    }

    public static PreviewProgram fromCursor(Cursor cursor) {
        return new PreviewProgram(
                CursorColumns.getLong(cursor, "_id"),
                CursorColumns.getString(cursor, "internal_provider_id"),
                CursorColumns.getLong(cursor, "channel_id"));
    }

    public long getId() {
        return id;
    }

    public String getInternalProviderId() {
        return internalProviderId;
    }

    public long getChannelId() {
        return channelId;
    }
}
