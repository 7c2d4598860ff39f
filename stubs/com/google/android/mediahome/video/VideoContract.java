// Stand-in for the media home video library's VideoContract: the TV provider's content URIs.
package com.google.android.mediahome.video;

import android.content.ContentUris;
import android.net.Uri;

/** The TV provider's tables of channels, preview programs and Watch Next programs. */
public final class VideoContract {
    private static final String AUTHORITY = "android.media.tv";
    private static final Uri BASE = Uri.parse("content://" + AUTHORITY);

    private VideoContract() {
    }

    /** The app's own channels on the home screen. */
    public static final class PreviewChannels {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(BASE, "channel");

        private PreviewChannels() {
        }
    }

    /** The programs of the channels. */
    public static final class PreviewPrograms {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(BASE, "preview_program");

        private PreviewPrograms() {
        }
    }

    /** The Watch Next row. */
    public static final class WatchNextPrograms {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(BASE, "watch_next_program");

        private WatchNextPrograms() {
        }
    }

    public static Uri buildWatchNextProgramUri(long programId) {
        return ContentUris.withAppendedId(WatchNextPrograms.CONTENT_URI, programId);
    }

    public static Uri buildPreviewProgramUri(long programId) {
        return ContentUris.withAppendedId(PreviewPrograms.CONTENT_URI, programId);
    }

    public static Uri buildPreviewProgramsUriForChannel(long channelId) {
        return PreviewPrograms.CONTENT_URI.buildUpon()
                .appendQueryParameter("channel", String.valueOf(channelId))
                .build();
    }
}
