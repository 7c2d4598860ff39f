/*
 * Implements every VMNPlayerDelegate callback as an empty method, so a subclass can override only
 * the events it cares about and let the rest do nothing. No method here stores state, returns a
 * value or calls another, so an override needs no super call to keep behaviour. The callbacks fall
 * into two groups: on...Event handlers that each receive one event object, and did/will hooks that
 * mostly receive the prepared content item together with positions, chapters, ads or pods.
 */
package com.quadafen.android.player;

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
 * <p>
 * Simple no-op stub of VMNPlayerDelegate
 * </p>
 * Provided as a convenience for extending the class and only implementing the methods you need
 */
public class VMNPlayerDelegateBase implements VMNPlayerDelegate {
    /**
     * Overriding one of these event handlers does nothing to the did/will hooks, which are
     * separate methods with their own empty bodies.
     */
    @Override
    public void onPlayerEvent(PlayerEvent playerEvent) {
    }

    @Override
    public void onContentEvent(ContentEvent contentEvent) {
    }

    @Override
    public void onAdPodEvent(AdPodEvent adPodEvent) {
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {
    }

    @Override
    public void onChapterEvent(ChapterEvent chapterEvent) {
    }

    @Override
    public void onUserEvent(UserEvent userEvent) {
    }

    @Override
    public void onPlayerLifecycleEvent(PlayerLifecycleEvent playerLifecycleEvent) {
    }

    /**
     * onError and didEncounterError both take a PlayerException but are distinct methods; a
     * subclass that overrides only one leaves the other empty.
     */
    @Override
    public void onError(PlayerException error) {
    }

    @Override
    public void didStartStreamSession(StreamSession streamSession) {
    }

    @Override
    public void didEncounterError(PlayerException error) {
    }

    /**
     * This hook, like didPlayAd, didProgressAd and didStopAd, receives only a start time (plus a
     * duration for didProgressAd) instead of Ad or AdPod objects.
     */
    @Override
    public void didClickAd(long startTime) {
    }

    @Override
    public void didEndStall(PreparedContentItem.Data contentItem, PlayheadPosition contentPlayheadPosition) {
    }

    @Override
    public void didLoadChapter(PreparedContentItem.Data contentItem, Chapter chapter) {
    }

    /**
     * Progress hands overrides a PlayheadInterval rather than a single PlayheadPosition, as do
     * didSeek and willSeek.
     */
    @Override
    public void didProgress(PreparedContentItem.Data contentItem, PlayheadInterval playheadInterval, boolean inAd) {
    }

    @Override
    public void didBeginAds(PreparedContentItem.Data contentItem, AdPod adPod) {
    }

    @Override
    public void didBeginAdInstance(PreparedContentItem.Data contentItem, AdPod adPod, Ad ad) {
    }

    /**
     * didBeginAdInstance and didEndAdInstance carry both the AdPod and the Ad, while didBeginAds
     * and didEndAds carry only the pod.
     */
    @Override
    public void didEndAdInstance(PreparedContentItem.Data contentItem, AdPod adPod, Ad ad, boolean isLastAd) {
    }

    @Override
    public void didEndAds(PreparedContentItem.Data contentItem, AdPod adPod, boolean hasTapped) {
    }

    @Override
    public void didEndChapter(PreparedContentItem.Data contentItem, Chapter chapter, boolean skipped, PlayheadPosition contentPlayheadPosition) {
    }

    @Override
    public void didEndContentItem(PreparedContentItem.Data contentItem, boolean isEndOfStream) {
    }

    @Override
    public void willReturnToContent() {
    }

    @Override
    public void instanceClickthroughTriggered(URI url) {
    }

    @Override
    public void didLoadContentItem(PreparedContentItem.Data contentItem, PlayheadPosition startPos) {
    }

    @Override
    public void didPlay(PreparedContentItem.Data contentItem, PlayheadPosition contentPlayheadPosition) {
    }

    @Override
    public void didPlayAd(long startTime) {
    }

    @Override
    public void didProgressAd(long startTime, long curDuration) {
    }

    @Override
    public void didRenderFirstFrame(PreparedContentItem.Data contentItem) {
    }

    /**
     * The empty body does not copy the byte array, so an override that keeps it holds the caller's
     * array.
     */
    @Override
    public void didSeeTemporalTag(PreparedContentItem.Data contentItem, PlayheadPosition position, String uri, byte[] data) {
    }

    @Override
    public void didSeek(PreparedContentItem.Data contentItem, PlayheadInterval playheadInterval) {
    }

    @Override
    public void didStall(PreparedContentItem.Data contentItem, PlayheadPosition contentPlayheadPosition) {
    }

    /**
     * didStallAd and didEndStallAd take no arguments, unlike didStall and didEndStall, which
     * receive the content item and playhead position.
     */
    @Override
    public void didEndStallAd() {
    }

    @Override
    public void didStallAd() {
    }

    @Override
    public void didStartChapter(PreparedContentItem.Data contentItem, Chapter chapter, PlayheadPosition contentPlayheadPosition) {
    }

    @Override
    public void didStartContentItem(PreparedContentItem.Data contentItem) {
    }

    @Override
    public void didStop(PreparedContentItem.Data contentItem, PlayheadPosition contentPlayheadPosition) {
    }

    @Override
    public void didStopAd(long startTime) {
    }

    @Override
    public void didUnloadChapter(PreparedContentItem.Data contentItem, Chapter chapter) {
    }

    @Override
    public void didUnloadContentItem(PreparedContentItem.Data contentItem, PlayheadPosition contentPlayheadPosition) {
    }

    /**
     * willBeginAds, willLoadContentItem and willReturnToContent take no arguments; willSeek is the
     * one will hook that receives the content item and an interval.
     */
    @Override
    public void willBeginAds() {
    }

    @Override
    public void willLoadContentItem() {
    }

    @Override
    public void willSeek(PreparedContentItem.Data contentItem, PlayheadInterval playheadInterval) {
    }
}
