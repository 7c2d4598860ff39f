package com.quadafen.android.player.plugin.youbora;

import android.os.Build;

import com.quadafen.util.PropertyProvider;

/**
 * Shared source of playback values for the Youbora adapters. Getters described as "if set" may
 * return null.
 */
interface DataHandler {

    /**
     * Reported as the adapter version by both YouboraAdAdapter and YouboraPlayerAdapter.
     */
    String VERSION = "6.6.5-119.103.0";

    String UNSET_STRING = "unknown";

    /**
     * Placeholder for an absent integer value.
     */
    int UNSET_INTEGER = -1;

    /**
     * Returns the bitrate of the video, if set.
     */
    Long getBitrate();

    /**
     * Returns the duration of the video, if set.
     */
    Double getDuration();

    /**
     * Returns the current playhead of the video, if set.
     */
    Double getPlayhead();

    /**
     * Returns the url or mediaId of the resource, if set.
     */
    String getResource();

    /**
     * Sets a callback for the current bitrate of the video whenever it
     * is queried.
     */
    void setBitrate(PropertyProvider<Long> bitrateProvider);

    /**
     * Sets a callback for the current playhead position of the video whenever it
     * is queried.
     */
    void setPlayheadPosition(PropertyProvider<Long> positionProvider);

    interface Content {
        /**
         * Returns the id of the video, if set.
         */
        String getId();

        /**
         * Returns the title of the video, if set.
         */
        String getTitle();

        /**
         * Returns the brand name of the content, if set.
         */
        String getBrand();

        /**
         * Returns the end position of the video, if set.
         */
        Double getEndPosition();

        /**
         * Returns the app name of the player.
         */
        String getAppName();

        /**
         * Returns the type of stream (vod or live).
         */
        String getType();

        /**
         * Is the stream live?
         */
        boolean isLive();
    }

    default String getPlayerName() {
        return "VMNVideoPlayer";
    }

    default String getPlayerVersion() {
        // The Android release is appended with no separator: release 13 gives 119.103.013.
        return "119.103.0" + Build.VERSION.RELEASE;
    }
}
