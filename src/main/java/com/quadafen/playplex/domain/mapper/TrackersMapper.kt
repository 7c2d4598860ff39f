/*
 * Maps the feed's tracker switches to Trackers, one flag per switch; a null feed turns every
 * switch to false.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.TrackersAPI
import com.quadafen.playplex.domain.model.Trackers

/** Missing switches are off. */
internal object TrackersMapper {
    /**
     * The Trackers arguments are named, so reordering these lines changes nothing.
     */
    fun map(api: TrackersAPI?) = Trackers(
        helpshiftEnabled = api?.helpshiftEnabled ?: false,
        marketingEnabled = api?.marketingEnabled ?: false,
        adjustEnabled = api?.adjustEnabled ?: false,
        brazeEnabled = api?.brazeEnabled ?: false,
        gdprEnabled = api?.gdprEnabled ?: false,
        learningDataTrackingEnabled = api?.learningDataTrackingEnabled ?: false
    )
}
