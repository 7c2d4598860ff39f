// Stand-in for the media home video library's PreviewChannel: one channel row read from a cursor.
package com.google.android.mediahome.video;

import android.database.Cursor;

/** A channel that the app published on the home screen. */
public final class PreviewChannel {
    private final long id;
    private final String internalProviderId;

    private PreviewChannel(long id, String internalProviderId) {
        this.id = id;
        this.internalProviderId = internalProviderId;
    }

    public static PreviewChannel fromCursor(Cursor cursor) {
        return new PreviewChannel(
                CursorColumns.getLong(cursor, "_id"),
                CursorColumns.getString(cursor, "internal_provider_id"));
    }

    public long getId() {
        return id;
    }

    public String getInternalProviderId() {
        return internalProviderId;
    }
}
