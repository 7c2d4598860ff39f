package com.quadafen.android.player.model;

import com.quadafen.functional.Optional;
import com.quadafen.util.time.TimeInterval;
import com.quadafen.util.time.TimePosition;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * One chapter (segment) of a content item. Its place on the item's timeline starts at
 * {@link #getStartOffset()} milliseconds, ad breaks included, and lasts its expected duration.
 */
public interface Chapter {

    String getId();

    MGID getMgid();

    Optional<Float> getExpectedDurationInSeconds();

    Optional<String> getTitle();

    Optional<String> getFranchise();

    Optional<String> getContentType();

    Optional<String> getAirDate();

    Optional<String> getLinearPubDate();

    Optional<Boolean> isDigitalExclusive();

    Optional<String> getSeasonN();

    Optional<String> getEpisodeN();

    Optional<String> getContentDescriptor();

    Set<Beacon> getBeacons();

    /** Milliseconds from the item's start to this chapter's start. */
    long getStartOffset();

    boolean isLive();

    String toVerboseString();

    /** The chapter's span on the item's timeline; an unknown duration gives an empty span. */
    default TimeInterval getInterval() {
        Float seconds = getExpectedDurationInSeconds().orElse(0f);
        return TimeInterval.make(TimePosition.make(getStartOffset(), TimeUnit.MILLISECONDS), seconds);
    }

    /** The chapter's place among its item's chapters, from 0. */
    default int getSequenceIndex() {
        return 0;
    }

    default int getSequence() {
        return getSequenceIndex();
    }

    default Optional<String> getOwnerOrg() {
        return Optional.empty();
    }

    default Optional<String> getArtist() {
        return Optional.empty();
    }

    default Map<String, String> getCustomFieldsData() {
        return Collections.emptyMap();
    }

    default Map<String, String> getMediaGroupSchemeCategories() {
        return Collections.emptyMap();
    }
}
