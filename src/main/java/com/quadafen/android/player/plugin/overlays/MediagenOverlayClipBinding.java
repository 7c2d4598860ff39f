/*
 * Drives the rating and descriptor overlays for one clip from player callbacks. A content load
 * decides whether ratings apply and marks the overlays PENDING. A chapter start, or a progress
 * tick while PENDING, then builds the overlays into a set and moves to READY, and each progress
 * tick shows or removes each overlay by its time window through the listener. Seeks, chapter
 * starts and chapter unloads clear the set, while ad ends and stops return it to PENDING. A stop
 * also schedules a weakly held runnable that clears the overlays after a computed delay.
 */
package com.quadafen.android.player.plugin.overlays;

import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.model.AdPod;
import com.quadafen.android.player.model.Chapter;
import com.quadafen.android.player.model.PlayheadChangeType;
import com.quadafen.android.player.model.PlayheadInterval;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.model.VMNRating;
import com.quadafen.concurrent.Scheduler;
import com.quadafen.mgmt.SafeCloseable;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The logic of presenting overlays for a clip.
 */
class MediagenOverlayClipBinding extends OverlayPlayerDelegateBase implements SafeCloseable {

    private final MediagenOverlayListener overlayListener;
    private final Scheduler scheduler;
    /**
     * Overlays built for the current chapter. Cleared together with the listener on seek, chapter
     * change and the delayed hide, and pruned of dynamic entries by update.
     */
    private final Set<PresenterOverlay> overlays = new HashSet<>();
    /**
     * A rebuild happens only while PENDING. Load, ad end and stop set it, and each build sets
     * READY.
     */
    private OverlaysState overlaysState = OverlaysState.DISABLE;
    /**
     * Recomputed on each content load. When false, chapter starts and progress ticks build and
     * show nothing.
     */
    boolean showRatingOverlay = false;
    /**
     * One shared instance, so removeCallbacks and repostDelayed always refer to the same scheduled
     * task.
     */
    private final Runnable hideOverlay = new HideOverlayRunnable(this);

    /**
     * The scheduler may be null. Every use is guarded, and without it no delayed hide takes place.
     */
    MediagenOverlayClipBinding(MediagenOverlayListener overlayListener, Scheduler scheduler) {
        this.overlayListener = overlayListener;
        this.scheduler = scheduler;
    }

    @Override
    public void close() {
    }

    @Override
    public void didLoadContentItem(PreparedContentItem.Data data, PlayheadPosition position) {
        showRatingOverlay = Util.showRatingOverlay(data.getPreparedContentItem());
        // Lets the first chapter start or progress tick that follows build the overlays.
        overlaysState = OverlaysState.PENDING;
    }

    @Override
    public void didStartChapter(PreparedContentItem.Data data, Chapter chapter, PlayheadPosition position) {
        // Runs before the ratings check, so overlays from the previous chapter never carry over,
        // even for content without ratings.
        clearOverlays();
        if (!showRatingOverlay) {
            return;
        }

        // hide overlay when the chapter starts close to the end of the content
        if (isCloseToEnd(data, position)) {
            overlayListener.onVisibilityChange(false);
            return;
        }

        // update overlay only on the first chapter or when overlays are pending
        if (overlaysState == OverlaysState.PENDING || chapter.getSequenceIndex() == 0) {
            if (scheduler != null) {
                // Cancels a hide posted by an earlier stop, so it cannot clear the overlays about
                // to be built.
                scheduler.removeCallbacks(hideOverlay);
            }
            // fill ratings overlay info
            final long playbackPositionLocal = Util.positionToMs(position, data.getContentItem());
            final VMNRating rating = data.getPreparedContentItem().getSession().getVideoItem().getRating();
            Util.buildRatingsOverlay(rating, playbackPositionLocal).with(overlays::add);
            Util.buildDescriptorOverlay(rating, playbackPositionLocal).with(overlays::add);
            overlaysState = OverlaysState.READY;
        }
    }

    @Override
    public void didEndAds(PreparedContentItem.Data data, AdPod adPod, boolean previewMode) {
        // make a possibility to ready overlay again
        overlaysState = OverlaysState.PENDING;
    }

    @Override
    public void didUnloadChapter(PreparedContentItem.Data data, Chapter chapter) {
        clearOverlays();
    }

    @Override
    public void didProgress(PreparedContentItem.Data data, PlayheadInterval interval, boolean isAd) {
        if (!showRatingOverlay) {
            return;
        }

        final PlayheadChangeType itemType = interval.getType();
        // Stopped and Unstalled intervals leave both the set and the visibility untouched.
        if (itemType == PlayheadChangeType.Stopped || itemType == PlayheadChangeType.Unstalled) {
            return;
        }

        final VMNContentItem contentItem = data.getContentItem();
        // Judges the overlays at the position where this tick's interval began.
        final long playbackPositionLocal = Util.positionToMs(interval.getFrom(), contentItem);
        // build overlays if they are pending, e.g. after a stop
        if (overlaysState == OverlaysState.PENDING) {
            if (scheduler != null) {
                scheduler.removeCallbacks(hideOverlay);
            }
            // fill ratings overlay info
            final VMNRating rating = data.getPreparedContentItem().getSession().getVideoItem().getRating();
            Util.buildRatingsOverlay(rating, playbackPositionLocal).with(overlays::add);
            Util.buildDescriptorOverlay(rating, playbackPositionLocal).with(overlays::add);
            overlaysState = OverlaysState.READY;
        }

        // Runs on every tick that passed the checks above, so visibility follows the playhead
        // whether or not a build just happened.
        update(playbackPositionLocal);
    }

    @Override
    public void willLoadContentItem() {
        overlayListener.onVisibilityChange(false);
    }

    @Override
    public void didProgressAd(long from, long to) {
        // Hides the overlays while an ad plays. A later content progress tick that finds one
        // active shows them again.
        overlayListener.onVisibilityChange(false);
    }

    @Override
    public void willSeek(PreparedContentItem.Data data, PlayheadInterval interval) {
        overlayListener.onVisibilityChange(false);
        if (showRatingOverlay) {
            // The hide above applies to all content. The set is emptied only when ratings apply.
            clearOverlays();
        }
    }

    @Override
    public void didEndContentItem(PreparedContentItem.Data data, boolean previewMode) {
        overlayListener.onEnd();
    }

    @Override
    public void didUnloadContentItem(PreparedContentItem.Data data, PlayheadPosition position) {
        overlayListener.onClose();
    }

    @Override
    public void didStop(PreparedContentItem.Data data, PlayheadPosition position) {
        // start hide overlay logic
        overlaysState = OverlaysState.PENDING;

        // Computed before rescheduling, while the set still holds the overlays whose end time sets
        // the delay.
        final Long delay = getReamingTimeToHideOverlay(data, position);

        if (scheduler != null) {
            // reset timer to the required delay
            scheduler.repostDelayed(hideOverlay, delay);
        }
    }

    private void clearOverlays() {
        // Notifies the listener before emptying the set. Also reached from the scheduler through
        // HideOverlayRunnable.
        overlayListener.onClearOverlays();
        overlays.clear();
    }

    // calculate the delay after which the overlay has to be hidden
    private Long getReamingTimeToHideOverlay(PreparedContentItem.Data data, PlayheadPosition position) {
        // Uses the first overlay's end time minus the playhead. For example, an end of 30000 ms at
        // a position of 25000 ms gives 5000. With no overlays, it uses the rating duration in
        // seconds, so a rating of 10 gives 10000, or 15000 when there is no rating.
        final VMNContentItem contentItem = data.getContentItem();
        final VMNRating rating = data.getPreparedContentItem().getSession().getVideoItem().getRating();
        final long defaultDelay = TimeUnit.SECONDS.toMillis(15);
        final long delayMillis = rating != null ? TimeUnit.SECONDS.toMillis(rating.getDuration()) : defaultDelay;

        // A HashSet has no order, so with two overlays the one used is whichever the iteration
        // yields first.
        final PresenterOverlay iPOverlay = overlays.isEmpty() ? null : overlays.iterator().next();
        return iPOverlay != null
                ? iPOverlay.getEndTimeMillis() - Util.positionToMs(position, contentItem)
                : delayMillis;
    }

    // separate static class to avoid leaks of MediagenOverlayClipBinding
    private static class HideOverlayRunnable extends ClipBindingRunnable {

        HideOverlayRunnable(MediagenOverlayClipBinding binding) {
            super(binding);
        }

        @Override
        void safeRun(MediagenOverlayClipBinding binding) {
            // Reached only when the binding has not been collected, because run checks the weak
            // reference first.
            binding.clearOverlays();
        }
    }

    // update state of overlays
    private void update(long playbackPositionLocal) {
        // For each overlay, active means show it and add it; inactive means remove it.
        for (Iterator<PresenterOverlay> iterator = overlays.iterator(); iterator.hasNext(); ) {
            PresenterOverlay overlay = iterator.next();
            final boolean isOverlayActive = Util.isOverlayActiveAtTime(overlay, playbackPositionLocal);

            if (isOverlayActive) {
                overlayListener.onVisibilityChange(true);
                overlayListener.onAdd(overlay);
            } else {
                overlayListener.onRemove(overlay);
                // Dynamic overlays outside their window are dropped from the set. The others stay
                // and can become active again at a later position.
                if (overlay.isDynamic()) {
                    iterator.remove();
                }
            }
        }
    }

    // static class to avoid leaks of MediagenOverlayClipBinding
    private static abstract class ClipBindingRunnable implements Runnable {
        /**
         * A weak reference, so a task queued in the scheduler does not keep the binding reachable.
         * Once the binding is collected, run does nothing.
         */
        private final WeakReference<MediagenOverlayClipBinding> bindingRef;

        private ClipBindingRunnable(MediagenOverlayClipBinding safeHandler) {
            this.bindingRef = new WeakReference<>(safeHandler);
        }

        @Override
        public void run() {
            final MediagenOverlayClipBinding binding = bindingRef.get();
            if (binding != null) {
                safeRun(binding);
            }
        }

        abstract void safeRun(MediagenOverlayClipBinding binding);
    }

    private static boolean isCloseToEnd(PreparedContentItem.Data data, PlayheadPosition position) {
        final Long playbackPositionLocal = Util.positionToMs(position, data.getContentItem());
        // Reads the expected duration as a Float of seconds and scales it to milliseconds,
        // dropping any fraction.
        final Long expectedDurationInSeconds = (long) ((Float) data.getContentItem().getExpectedDurationInSeconds().get() * 1000.0F);
        // For example, a duration of 120.0 s gives 120000 ms. At a position of 119600 the gap is
        // 400, which is within 500, so this returns true.
        return expectedDurationInSeconds - playbackPositionLocal <= 500;
    }

    // Labels of an overlay states
    private enum OverlaysState {
        ENABLE,     // an overlay is enabled
        DISABLE,    // an overlay is disabled
        PENDING,    // an overlay has to be updated e.g. after content load, ads end or stop
        READY,      // an overlay is ready to display
        PRESENTED
    }
}
