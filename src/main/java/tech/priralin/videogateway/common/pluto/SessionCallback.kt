/*
 * Declares what a stream session reports: the session opening and closing, chapters and ad breaks
 * each starting, progressing and ending, and failures.
 */
package tech.priralin.videogateway.common.pluto

/** Receives the session, chapter and ad events of a Pluto stream session. */
interface SessionCallback {
    fun onStart(streamSession: PlutoStreamSession)
    fun onUpdateLastChapter(lastPlutoChapter: PlutoChapter?)
    fun onClose(streamSession: PlutoStreamSession)
    fun onChapterStart(plutoChapter: PlutoChapter, joinedInTheMiddle: Boolean)
    fun onChapterProgress(plutoChapter: PlutoChapter)
    fun onChapterEnd(plutoChapter: PlutoChapter)
    /**
     * AdPodListener passes true when the pod's start time lies before the first update interval
     * that reaches it.
     */
    fun onAdBreakStart(plutoAdPod: PlutoAdPod, joinedInTheMiddle: Boolean)
    fun onAdStart(plutoAdPod: PlutoAdPod, plutoAd: PlutoAd, joinedInTheMiddle: Boolean)
    fun onAdPlay(plutoAdPod: PlutoAdPod, plutoAd: PlutoAd)
    fun onAdProgress(plutoAdPod: PlutoAdPod, plutoAd: PlutoAd)
    fun onAdStop(plutoAdPod: PlutoAdPod, plutoAd: PlutoAd)
    fun onAdBreakEnd(plutoAdPod: PlutoAdPod)
    /**
     * StreamSessionUseCase sends here any failed read of the stitcher, including an answer other
     * than HTTP 200.
     */
    fun onError(throwable: Throwable)
}
