/*
 * Routes open, process and close to either ad pods or chapters, never both for one call. Each
 * entry point asks adPodFor whether the update window touches the session's ad pod; if so the
 * AdPodListener handles it, otherwise the ChapterListener does. A null session has no pod, so it
 * always falls through to chapters.
 */
package tech.priralin.videogateway.common.pluto.events

import tech.priralin.videogateway.common.pluto.PlutoAdPod
import tech.priralin.videogateway.common.pluto.session.ContentSessionData

internal class ContentController(
    private val chapterListener: ChapterListener,
    private val adPodListener: AdPodListener
) : EventListener {
    override fun open(contentData: ContentSessionData) = contentData.handleOpen { chapterListener.open(contentData) }

    override fun process(contentData: ContentSessionData, updateInterval: LongRange) =
        contentData.handleProcess(updateInterval) {
            chapterListener.process(contentData, updateInterval)
        }

    override fun close(contentData: ContentSessionData?, updateInterval: LongRange) =
        contentData.handleClose(updateInterval) {
            chapterListener.close()
        }


    private fun ContentSessionData?.handleProcess(
        updateInterval: LongRange,
        block: () -> Unit
    ) = handleListener(updateInterval, { adPodListener.process(it, updateInterval) }, block)

    private fun ContentSessionData?.handleClose(
        updateInterval: LongRange,
        block: () -> Unit
    ) = handleListener(updateInterval, { adPodListener.close(it, updateInterval) }, block)


    /**
     * processAd returns Unit, which is non-null, so the elvis branch runs only when adPodFor
     * yields null.
     */
    private fun ContentSessionData?.handleListener(
        updateInterval: LongRange = LongRange.EMPTY,
        processAd: (PlutoAdPod) -> Unit,
        processChapter: () -> Unit
    ) = adPodFor(updateInterval)?.let(processAd) ?: processChapter()

    private fun ContentSessionData?.handleOpen(block: () -> Unit) {
        // LongRange.EMPTY is 1..0, so the pod counts only when its interval contains 0.
        if (adPodFor(LongRange.EMPTY) == null) {
            block()
        }
    }
}
