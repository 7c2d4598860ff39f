/*
 * Translates player callbacks into calls on a BentoPlayerDelegate and holds no state of its own.
 * Each override hands its event to a private handler, which maps the event type to one or more
 * delegate calls and builds content-item and clip data through DataUtil. Content events take one
 * of two mappings: live content whose descriptor is "PlutoTvLive" uses the Pluto mapping, and all
 * other content uses the default one. Delegate calls happen in the order the events arrive, and
 * event types that are not matched are dropped.
 */
package com.quadafen.android.bento.core

import com.quadafen.android.bento.core.report.mediadata.MediaData
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.video.event.AdEvent
import com.quadafen.android.player.api.video.event.AdPodEvent
import com.quadafen.android.player.api.video.event.ChapterEvent
import com.quadafen.android.player.api.video.event.ContentEvent
import com.quadafen.android.player.api.video.event.PlayerEvent
import com.quadafen.android.player.api.video.event.PlayerLifecycleEvent
import com.quadafen.util.PlayerException

/**
 * Every callback is forwarded on the calling thread straight to the wrapped delegate, with nothing
 * queued or filtered beyond the type mapping.
 */
internal class BentoPlayerUvpAdapter(private val bentoPlayerDelegate: BentoPlayerDelegate) :
  VMNPlayerDelegate {
  override fun onError(exception: PlayerException) {
    bentoPlayerDelegate.didEncounterError(exception)
  }

  override fun onChapterEvent(event: ChapterEvent) {
    onUvpChapterEvent(event)
  }

  override fun onContentEvent(event: ContentEvent) {
    // Both conditions must hold, so PlutoTvLive content that is not live goes through the default
    // mapping and still gets its seek events.
    if (isPlutoTvLive(event)) {
      onPlutoContentEvent(event)
    } else {
      onUvpContentEvent(event)
    }
  }

  override fun onAdPodEvent(event: AdPodEvent) {
    onUvpAdPodEvent(event)
  }

  override fun onAdEvent(event: AdEvent) {
    onUvpAdEvent(event)
  }

  override fun onPlayerEvent(event: PlayerEvent) {
    onUvpPlayerEvent(event)
  }

  override fun onPlayerLifecycleEvent(event: PlayerLifecycleEvent) {
    onUvpPlayerLifecycleEvent(event)
  }

  /**
   * Media data comes straight from the delegate, so the adapter adds no reporting data of its own.
   */
  fun getMediaData(): MediaData {
    return bentoPlayerDelegate.getMediaData()
  }

  private fun onUvpPlayerEvent(event: PlayerEvent) {
    when (event.type) {
      PlayerEvent.Type.PLAY -> bentoPlayerDelegate.didPlay()
      // A pause reports the playhead through didStop, and any other player event type falls
      // through with no call.
      PlayerEvent.Type.PAUSE -> bentoPlayerDelegate.didStop(event.playhead)
    }
  }

  /**
   * The Pluto mapping differs from the default in three ways: loading also starts the content
   * item, STARTED sets up the chapter, and ENDED ends a chapter rather than the content item. Seek
   * events are ignored here.
   */
  private fun onPlutoContentEvent(event: ContentEvent) = with(bentoPlayerDelegate) {
    when (event.type) {
      ContentEvent.Type.LOADED -> {
        didLoadContentItem(
          DataUtil.createContentItemData(event.videoData),
          DataUtil.createClipData(
            event.currentChapterData,
            event.videoData
          ),
          event.playhead,
          event.videoData.resumePlaybackEnabled
        )
        // The content item is started right after loading, so STARTED is free to do chapter setup,
        // which the default mapping saves for STARTED_PLAYING.
        didStartContentItem(DataUtil.createContentItemData(event.videoData))
      }
      ContentEvent.Type.STARTED -> {
        didLoadChapter(
          DataUtil.createClipData(
            event.currentChapterData,
            event.videoData
          )
        )
        didStartChapter(
          DataUtil.createClipData(event.currentChapterData, event.videoData),
          DataUtil.createContentItemData(event.videoData),
          event.playhead
        )
        didPlay()
      }
      ContentEvent.Type.PROGRESS -> didProgress(event.playhead)
      ContentEvent.Type.ENDED -> {
        // The flag here is false, while chapter ENDED events pass true, so a Pluto end is reported
        // differently from a normal chapter end.
        didEndChapter(
          DataUtil.createContentItemData(event.videoData),
          DataUtil.createClipData(
            event.currentChapterData,
            event.videoData
          ),
          false,
          event.playhead
        )
        // After the chapter ends, didStop reports the same playhead. The content item only ends
        // later, on CLOSED.
        didStop(event.playhead)
      }
      ContentEvent.Type.CLOSED -> didEndContentItem(DataUtil.createContentItemData(event.videoData), false)
      ContentEvent.Type.BUFFERING -> didStall(event.playhead)
      ContentEvent.Type.BUFFERED -> didEndStall(event.playhead)
      else -> {}
    }
  }

  /**
   * The default mapping reports the content item's lifecycle from content events and its chapters
   * from chapter events, except for the chapter setup done on STARTED_PLAYING.
   */
  private fun onUvpContentEvent(event: ContentEvent) = with(bentoPlayerDelegate) {
    when (event.type) {
      ContentEvent.Type.LOADED -> didLoadContentItem(
        DataUtil.createContentItemData(event.videoData),
        DataUtil.createClipData(
          event.currentChapterData,
          event.videoData
        ),
        event.playhead,
        event.videoData.resumePlaybackEnabled
      )
      ContentEvent.Type.STARTED -> didStartContentItem(DataUtil.createContentItemData(event.videoData))
      ContentEvent.Type.PROGRESS -> didProgress(event.playhead)
      // ENDED and CLOSED both end the content item and differ only in the flag: true for ENDED,
      // false for CLOSED.
      ContentEvent.Type.ENDED -> didEndContentItem(DataUtil.createContentItemData(event.videoData), true)
      ContentEvent.Type.CLOSED -> didEndContentItem(DataUtil.createContentItemData(event.videoData), false)
      ContentEvent.Type.BUFFERING -> didStall(event.playhead)
      ContentEvent.Type.BUFFERED -> didEndStall(event.playhead)
      // Calls are made in the order load chapter, start chapter, play. This is the same sequence
      // the Pluto mapping uses on STARTED.
      ContentEvent.Type.STARTED_PLAYING -> {
        didLoadChapter(
          DataUtil.createClipData(
            event.currentChapterData,
            event.videoData
          )
        )
        didStartChapter(
          DataUtil.createClipData(event.currentChapterData, event.videoData),
          DataUtil.createContentItemData(event.videoData),
          event.playhead
        )
        didPlay()
      }
      ContentEvent.Type.SEEKING -> willSeek(event.playhead)
      ContentEvent.Type.SOUGHT -> didSeek(event.playhead)
      else -> {}
    }
  }

  private fun onUvpChapterEvent(event: ChapterEvent) = with(bentoPlayerDelegate) {
    when (event.type) {
      // The chapter's parent serves as the video data for both the clip and the content item. For
      // example, a chapter of episode E yields clip data for that chapter and content-item data
      // for E.
      ChapterEvent.Type.LOADED -> didLoadChapter(
        DataUtil.createClipData(
          event.chapterData,
          event.chapterData.parent
        )
      )
      ChapterEvent.Type.STARTED -> didStartChapter(
        DataUtil.createClipData(event.chapterData, event.chapterData.parent),
        DataUtil.createContentItemData(event.chapterData.parent),
        event.playhead
      )
      ChapterEvent.Type.ENDED -> didEndChapter(
        DataUtil.createContentItemData(event.chapterData.parent),
        DataUtil.createClipData(
          event.chapterData,
          event.chapterData.parent
        ),
        true,
        event.playhead
      )
      else -> {}
    }
  }

  private fun onUvpAdPodEvent(event: AdPodEvent) = with(bentoPlayerDelegate) {
    when (event.type) {
      // The resume flag is taken from the pod's own metadata, not from any content event.
      AdPodEvent.Type.POD_STARTED -> didBeginAds(
        DataUtil.createContentItemData(event.metadata),
        event.metadata.resumePlaybackEnabled
      )
      AdPodEvent.Type.POD_ENDED -> didEndAds(DataUtil.createContentItemData(event.metadata), true)
      // An interrupted pod ends the ads with false, while a pod that completes passes true.
      AdPodEvent.Type.POD_INTERRUPTED -> didEndAds(DataUtil.createContentItemData(event.metadata), false)
      else -> {}
    }
  }

  private fun onUvpAdEvent(event: AdEvent) = with(bentoPlayerDelegate) {
    when (event.type) {
      // Arguments are passed in the order pod id, creative id, ad id, duration, unit, then the
      // resume flag from the video item.
      AdEvent.Type.STARTED -> didBeginAdInstance(
        DataUtil.createContentItemData(event.videoItem),
        event.podData.id, event.adData.creativeId,
        event.adData.id, event.adData.duration, event.adData.unit,
        event.videoItem.resumePlaybackEnabled
      )
      // PLAY and RESUME both map to didPlayAd, so the delegate cannot tell a first play from a
      // resume.
      AdEvent.Type.PLAY, AdEvent.Type.RESUME -> didPlayAd()
      AdEvent.Type.PROGRESS -> didProgressAd(event.adPlayhead)
      AdEvent.Type.PAUSE -> didStopAd()
      // Only ENDED ends an ad instance here, and it always passes true.
      AdEvent.Type.ENDED -> didEndAdInstance(true)
      else -> {}
    }
  }

  private fun onUvpPlayerLifecycleEvent(event: PlayerLifecycleEvent) = with(bentoPlayerDelegate) {
    when (event.type) {
      // Backgrounding is the only lifecycle change passed on.
      PlayerLifecycleEvent.Type.BACKGROUND -> didBackground()
      else -> {}
    }
  }

  // Live Pluto TV content is mapped through a separate set of content event callbacks.
  private fun isPlutoTvLive(event: ContentEvent) =
    event.videoData.videoDescriptor == "PlutoTvLive" && event.videoData.isLive
}
