/*
 * Turns Pluto ad, chapter and session callbacks into ContentEvents and hands each one to the
 * dispatcher along with the same content item. It keeps the open session and the last chapter
 * between calls. onStart sets the session before sending its event, and onClose clears both after
 * sending its event. Each event carries VMN forms of the session, chapter, ad pod and ad, built by
 * the PlutoUtil helpers.
 */
package com.melvezo.pluto.dispatchers

import com.melvezo.pluto.ContentEvent
import com.melvezo.pluto.ContentEventType
import com.melvezo.pluto.PlutoContentItem
import com.melvezo.pluto.PlutoProperties
import com.melvezo.pluto.asVmnAdPod
import com.melvezo.pluto.toVmnAd
import com.melvezo.pluto.vmnChapter
import com.melvezo.pluto.vmnSession
import tech.priralin.videogateway.common.pluto.PlutoAd
import tech.priralin.videogateway.common.pluto.PlutoAdPod
import tech.priralin.videogateway.common.pluto.PlutoChapter
import tech.priralin.videogateway.common.pluto.PlutoStreamSession
import tech.priralin.videogateway.common.pluto.SessionCallback

internal class PlutoAdsSessionHandler(
    private val contentItem: PlutoContentItem,
    private val plutoProperties: PlutoProperties,
    private val dispatcher: Dispatcher
) : SessionCallback {

    /**
     * Null before onStart and after onClose; while null, events carry empty stream and session
     * ids.
     */
    private var currentSession: PlutoStreamSession? = null
    /**
     * Overwritten on every dispatch with the chapter that the event carries.
     */
    private var currentChapter: PlutoChapter? = null

    /**
     * Ad callbacks pass currentChapter along, so the chapter survives an ad break unchanged.
     */
    override fun onAdBreakStart(plutoAdPod: PlutoAdPod, joinedInTheMiddle: Boolean) {
        dispatchEvent(ContentEventType.ADS_STARTED, currentChapter, plutoAdPod, null, joinedInTheMiddle)
    }

    override fun onAdStart(plutoAdPod: PlutoAdPod, plutoAd: PlutoAd, joinedInTheMiddle: Boolean) {
        dispatchEvent(ContentEventType.AD_STARTED, currentChapter, plutoAdPod, plutoAd, joinedInTheMiddle)
    }

    override fun onAdPlay(plutoAdPod: PlutoAdPod, plutoAd: PlutoAd) {
        dispatchEvent(ContentEventType.AD_PLAY, currentChapter, plutoAdPod, plutoAd)
    }

    override fun onAdProgress(plutoAdPod: PlutoAdPod, plutoAd: PlutoAd) {
        dispatchEvent(ContentEventType.AD_PROGRESS, currentChapter, plutoAdPod, plutoAd)
    }

    override fun onAdStop(plutoAdPod: PlutoAdPod, plutoAd: PlutoAd) {
        dispatchEvent(ContentEventType.AD_ENDED, currentChapter, plutoAdPod, plutoAd)
    }

    override fun onAdBreakEnd(plutoAdPod: PlutoAdPod) {
        dispatchEvent(ContentEventType.ADS_ENDED, currentChapter, plutoAdPod)
    }

    /**
     * Chapter callbacks make the given chapter the current one.
     */
    override fun onChapterStart(plutoChapter: PlutoChapter, joinedInTheMiddle: Boolean) {
        dispatchEvent(ContentEventType.CHAPTER_START, plutoChapter, joinedInTheMiddle = joinedInTheMiddle)
    }

    override fun onChapterProgress(plutoChapter: PlutoChapter) {
        dispatchEvent(ContentEventType.CHAPTER_PROGRESS, plutoChapter)
    }

    override fun onChapterEnd(plutoChapter: PlutoChapter) {
        dispatchEvent(ContentEventType.CHAPTER_END, plutoChapter)
    }

    override fun onError(throwable: Throwable) {
    }

    override fun onStart(streamSession: PlutoStreamSession) {
        currentSession = streamSession
        dispatchEvent(ContentEventType.SESSION_START)
    }

    /**
     * This only records the chapter; no event is sent.
     */
    override fun onUpdateLastChapter(lastPlutoChapter: PlutoChapter?) {
        currentChapter = lastPlutoChapter
    }

    override fun onClose(streamSession: PlutoStreamSession) {
        // Sent before the fields are cleared, so the event still carries the stored session's ids.
        dispatchEvent(ContentEventType.SESSION_COMPLETED)
        currentSession = null
        currentChapter = null
    }

    /**
     * Session events use this form, and its null chapter clears currentChapter.
     */
    private fun dispatchEvent(
        type: ContentEventType,
        plutoAdPod: PlutoAdPod? = null,
        plutoAd: PlutoAd? = null
    ) {
        dispatchEvent(type, null, plutoAdPod, plutoAd)
    }

    private fun dispatchEvent(
        type: ContentEventType,
        chapter: PlutoChapter?,
        plutoAdPod: PlutoAdPod? = null,
        plutoAd: PlutoAd? = null,
        joinedInTheMiddle: Boolean = false
    ) {
        currentChapter = chapter
        // A null pod becomes the empty ad pod, and a null ad stays null.
        val event = ContentEvent(
            type,
            null,
            streamSession = vmnSession(currentSession, plutoProperties),
            chapter = vmnChapter(contentItem.contentItem, currentSession, chapter),
            adPod = plutoAdPod.asVmnAdPod(),
            ad = plutoAd.toVmnAd(),
            joinedInTheMiddle = joinedInTheMiddle
        )

        dispatcher.onEvent(event, contentItem)
    }
}
