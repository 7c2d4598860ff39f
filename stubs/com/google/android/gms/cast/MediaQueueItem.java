// Stand-in for Play services cast's MediaQueueItem: an item of a receiver's queue.
package com.google.android.gms.cast;

public class MediaQueueItem {
    public static final int INVALID_ITEM_ID = 0;

    private final MediaInfo media;
    private boolean autoplay = true;
    private double startTime;

    MediaQueueItem(MediaInfo media) {
        this.media = media;
    }

    public MediaInfo getMedia() {
        return media;
    }

    public boolean getAutoplay() {
        return autoplay;
    }

    public double getStartTime() {
        return startTime;
    }

    public static class Builder {
        private final MediaQueueItem item;

        /**
         * A null media is accepted here, whereas Play services' MediaQueueItem.Builder throws
         * IllegalArgumentException for it.
         */
        public Builder(MediaInfo media) {
            item = new MediaQueueItem(media);
        }

        public Builder setAutoplay(boolean autoplay) {
            item.autoplay = autoplay;
            return this;
        }

        public Builder setStartTime(double startTime) {
            item.startTime = startTime;
            return this;
        }

        public MediaQueueItem build() {
            return item;
        }
    }
}
