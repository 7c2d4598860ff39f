/*
 * Gives each VMNPlayerDelegate callback it overrides an empty body. A subclass such as
 * MediagenOverlayClipBinding then overrides only the events it reacts to and inherits no-ops for
 * the rest. The class holds no state and calls nothing, so the order in which the player invokes
 * these methods has no effect here.
 */
package com.quadafen.android.player.plugin.overlays;

import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.api.VMNPlayerDelegate;
import com.quadafen.android.player.api.video.event.AdEvent;
import com.quadafen.android.player.api.video.event.AdPodEvent;
import com.quadafen.android.player.api.video.event.ChapterEvent;
import com.quadafen.android.player.api.video.event.ContentEvent;
import com.quadafen.android.player.api.video.event.PlayerEvent;
import com.quadafen.android.player.api.video.event.PlayerLifecycleEvent;
import com.quadafen.android.player.api.video.event.UserEvent;
import com.quadafen.android.player.model.Ad;
import com.quadafen.android.player.model.AdPod;
import com.quadafen.android.player.model.Chapter;
import com.quadafen.android.player.model.PlayheadInterval;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.StreamSession;
import com.quadafen.util.PlayerException;

import java.net.URI;

/**
 * General implementation of player delegate base class
 */
public class OverlayPlayerDelegateBase implements VMNPlayerDelegate {

    /**
     * Content lifecycle callbacks, through didUnloadContentItem, do nothing here. The overlay
     * binding overrides load, will-load, seek, progress, stop, end and unload.
     */
    @Override
    public void didLoadContentItem(PreparedContentItem.Data data, PlayheadPosition playheadPosition) {
    }

    @Override
    public void willLoadContentItem() {
    }

    @Override
    public void didStartContentItem(PreparedContentItem.Data data) {
    }

    @Override
    public void willSeek(PreparedContentItem.Data data, PlayheadInterval seekInterval) {
    }

    @Override
    public void didSeek(PreparedContentItem.Data data, PlayheadInterval seek) {
    }

    @Override
    public void didRenderFirstFrame(PreparedContentItem.Data data) {
    }

    @Override
    public void didPlay(PreparedContentItem.Data data, PlayheadPosition playheadPosition) {
    }

    @Override
    public void didProgress(PreparedContentItem.Data data, PlayheadInterval interval, boolean isUserSeek) {
    }

    @Override
    public void didStop(PreparedContentItem.Data data, PlayheadPosition playheadPosition) {
    }

    @Override
    public void didEndContentItem(PreparedContentItem.Data data, boolean previewMode) {
    }

    @Override
    public void didUnloadContentItem(PreparedContentItem.Data data, PlayheadPosition playheadPosition) {
    }

    /**
     * Ad callbacks from here to didClickAd are no-ops. Of these, the overlay binding overrides
     * only didProgressAd and didEndAds.
     */
    @Override
    public void willBeginAds() {
    }

    @Override
    public void didBeginAds(PreparedContentItem.Data data, AdPod adPod) {
    }

    @Override
    public void didBeginAdInstance(PreparedContentItem.Data data, AdPod adPod, Ad ad) {
    }

    @Override
    public void didPlayAd(long sequenceId) {
    }

    @Override
    public void didProgressAd(long from, long to) {
    }

    @Override
    public void didStopAd(long sequenceId) {
    }

    @Override
    public void didEndAdInstance(PreparedContentItem.Data data, AdPod adPod, Ad ad, boolean previewMode) {
    }

    @Override
    public void didEndAds(PreparedContentItem.Data data, AdPod adPod, boolean lastAdPod) {
    }

    @Override
    public void willReturnToContent() {
    }

    @Override
    public void didClickAd(long sequenceId) {
    }

    /**
     * Stall callbacks for content and ads are ignored. The overlay binding handles stalls only by
     * skipping progress intervals typed Unstalled.
     */
    @Override
    public void didStall(PreparedContentItem.Data data, PlayheadPosition playheadPosition) {
    }

    @Override
    public void didEndStall(PreparedContentItem.Data data, PlayheadPosition playheadPosition) {
    }

    @Override
    public void didStallAd() {
    }

    @Override
    public void didEndStallAd() {
    }

    /**
     * Chapter callbacks. The binding overrides didStartChapter to build overlays and
     * didUnloadChapter to clear them.
     */
    @Override
    public void didLoadChapter(PreparedContentItem.Data data, Chapter chapter) {
    }

    @Override
    public void didStartChapter(PreparedContentItem.Data data, Chapter chapter, PlayheadPosition playheadPosition) {
    }

    @Override
    public void didEndChapter(PreparedContentItem.Data data, Chapter chapter, boolean unStall, PlayheadPosition playheadPosition) {
    }

    @Override
    public void didUnloadChapter(PreparedContentItem.Data data, Chapter chapter) {
    }

    /**
     * Typed event callbacks, each taking a single event object, are no-ops.
     */
    @Override
    public void onUserEvent(UserEvent event) {
    }

    @Override
    public void onContentEvent(ContentEvent event) {
    }

    @Override
    public void onAdEvent(AdEvent event) {
    }

    @Override
    public void onAdPodEvent(AdPodEvent event) {
    }

    @Override
    public void onChapterEvent(ChapterEvent event) {
    }

    @Override
    public void onPlayerEvent(PlayerEvent event) {
    }

    @Override
    public void onPlayerLifecycleEvent(PlayerLifecycleEvent event) {
    }

    /**
     * Both error callbacks, this one and didEncounterError, swallow the PlayerException unless a
     * subclass overrides them.
     */
    @Override
    public void onError(PlayerException exception) {
    }

    @Override
    public void didStartStreamSession(StreamSession streamSession) {
    }

    /**
     * The temporal tag arrives as a key and a byte array, and both are ignored here.
     */
    @Override
    public void didSeeTemporalTag(PreparedContentItem.Data data, PlayheadPosition atPosition, String key, byte[] data1) {
    }

    @Override
    public void didEncounterError(PlayerException error) {
    }

    /**
     * A clickthrough URI is ignored here.
     */
    @Override
    public void instanceClickthroughTriggered(URI clickThroughUri) {
    }
}
