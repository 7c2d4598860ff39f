/*
 * Time-window helpers shared by the listeners: overlap tests, ad and beacon filters, start and end
 * accessors, and the window calculation used on every poll.
 */
@file:JvmName("UtilsKt")

package tech.priralin.videogateway.common.pluto.events

import kotlin.math.min
import tech.priralin.videogateway.common.pluto.Beacon
import tech.priralin.videogateway.common.pluto.DateTimeProxy
import tech.priralin.videogateway.common.pluto.PlutoAd
import tech.priralin.videogateway.common.pluto.PlutoAdPod
import tech.priralin.videogateway.common.pluto.PlutoChapter
import tech.priralin.videogateway.common.pluto.session.ContentSessionData

// True when either range contains the other's last value
fun LongRange.inRangeWith(other: LongRange) = other.contains(last) || contains(other.last)

fun ContentSessionData?.adPodFor(updateInterval: LongRange): PlutoAdPod? =
    this?.adPod?.takeIf { updateInterval.inRangeWith(it.interval) }

fun PlutoAdPod.adsFor(updateInterval: LongRange) = ads.filter { updateInterval.inRangeWith(it.interval) }

fun PlutoAdPod.endTime() = interval.last

fun PlutoAdPod.startTime() = interval.first

fun PlutoAd.endTime() = interval.last

fun PlutoAd.startTime() = interval.first

/**
 * block always runs, with an empty list when no beacon offset falls in the window.
 */
fun PlutoAd.withBeaconsFor(updateInterval: LongRange, block: (List<Beacon>) -> Unit) =
    block(beacons.filter { updateInterval.contains(it.timeOffset) })

fun PlutoChapter.startTime() = interval.first

fun PlutoChapter.endTime() = interval.last

fun DateTimeProxy.getIntervalFrom(time: Long, threshold: Long): LongRange {
    val now = now()
    // Example: time 10001, now 10300, threshold 500 gives 10001..10300; with time 0 and now 10000
    // the cap gives 9500..10000.
    val from = now - min(now - time, threshold)
    return from..now
}
