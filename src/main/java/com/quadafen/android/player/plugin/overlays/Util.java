/*
 * Static helpers for a clip's rating overlays. positionToMs turns a playhead into milliseconds on
 * the item's timeline, the build methods open a window there, and isOverlayActiveAtTime tests
 * later playheads against that window.
 */
package com.quadafen.android.player.plugin.overlays;

import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.model.VMNRating;
import com.quadafen.functional.Optional;

import java.util.concurrent.TimeUnit;

/**
 * Builds the rating overlays of a clip from its rating: the rating image and the first descriptor
 * image, each shown for the rating's duration from the position it is built at.
 */
final class Util {
    private Util() {
    }

    static boolean showRatingOverlay(PreparedContentItem item) {
        return item.getSession().getVideoItem().getShowRatingOverlay();
    }

    /**
     * Indexed positions go through the item's chapters, so pass the same item the overlay window
     * is compared against.
     */
    static long positionToMs(PlayheadPosition position, VMNContentItem contentItem) {
        return position.asAbsolute(contentItem).getPosition(TimeUnit.MILLISECONDS);
    }

    /**
     * A null rating or image URL gives empty, so no overlay is built.
     */
    static Optional<PresenterOverlay> buildRatingsOverlay(VMNRating rating, long positionMillis) {
        if (rating == null || rating.getPrimaryRatingImageUrl() == null) {
            return Optional.empty();
        }
        return Optional.of(overlay(rating, rating.getPrimaryRatingImageUrl(), rating.getPrimaryRatingImageWidth(),
                rating.getPrimaryRatingImageHeight(), positionMillis));
    }

    static Optional<PresenterOverlay> buildDescriptorOverlay(VMNRating rating, long positionMillis) {
        if (rating == null || rating.getSecondaryRatingImageUrl() == null) {
            return Optional.empty();
        }
        return Optional.of(overlay(rating, rating.getSecondaryRatingImageUrl(), rating.getSecondaryRatingImageWidth(),
                rating.getSecondaryRatingImageHeight(), positionMillis));
    }

    /**
     * Start is included and end is excluded: built at 10000 ms with a 5 s duration, the overlay is
     * active from 10000 to 14999.
     */
    static boolean isOverlayActiveAtTime(PresenterOverlay overlay, long positionMillis) {
        return positionMillis >= overlay.getStartTimeMillis() && positionMillis < overlay.getEndTimeMillis();
    }

    /**
     * A zero duration makes start equal end, a window that is never active.
     */
    private static PresenterOverlay overlay(VMNRating rating, String url, int width, int height, long positionMillis) {
        return new PresenterOverlay(url, width, height, rating.getPositionPercentageX(), rating.getPositionPercentageY(),
                rating.getSizePercentage(), positionMillis, positionMillis + TimeUnit.SECONDS.toMillis(rating.getDuration()), true);
    }
}
