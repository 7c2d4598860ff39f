package com.quadafen.android.player.model;

import com.quadafen.util.time.TimeInterval;

import java.net.URI;

/**
 * One ad of an ad pod, with its span on the content item's timeline.
 */
public final class Ad {

    private final String id;
    private final String creativeId;
    private final TimeInterval interval;
    private final URI clickthroughUrl;

    private Ad(Builder builder) {
        id = builder.id;
        creativeId = builder.creativeId;
        interval = builder.interval;
        clickthroughUrl = builder.clickthroughUrl;
    }

    public String getId() {
        return id;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public TimeInterval getInterval() {
        return interval;
    }

    /** Where a click on the ad leads; null for an ad without a click-through. */
    public URI getClickthroughUrl() {
        return clickthroughUrl;
    }

    /** The ad unit that served the ad: the ads that this model describes name none. */
    public String getUnit() {
        return null;
    }

    /** Builds an {@link Ad}. */
    public static final class Builder {
        private String id;
        private String creativeId;
        private TimeInterval interval;
        private URI clickthroughUrl;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder creativeId(String creativeId) {
            this.creativeId = creativeId;
            return this;
        }

        public Builder interval(TimeInterval interval) {
            this.interval = interval;
            return this;
        }

        public Builder clickthroughUrl(URI clickthroughUrl) {
            this.clickthroughUrl = clickthroughUrl;
            return this;
        }

        public Ad build() {
            return new Ad(this);
        }
    }
}
