package com.quadafen.android.player.model;

import com.quadafen.util.time.TimeInterval;

import java.util.List;

/**
 * An ad break: its ads in play order and its span on the content item's timeline.
 */
public interface AdPod {

    /** Where the break sits in the item. */
    enum Type { PRE_ROLL, MID_ROLL, POST_ROLL, TYPE_UNSET }

    String getId();

    List<Ad> getAds();

    TimeInterval getInterval();

    Type getAdType();

    default int getTotalAdsInAdPod() {
        return getAds().size();
    }

    /** The ad's place in the pod, from 0; -1 when it is not in it. */
    default int getCurrentAdIndex(Ad ad) {
        return getAds().indexOf(ad);
    }
}
