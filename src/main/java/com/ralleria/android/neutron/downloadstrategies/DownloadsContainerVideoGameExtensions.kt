/*
 * Narrows a container's downloads to those whose payload is a VideoGameDownloadPayload, both as a
 * live stream and as a snapshot, by checking each payload's runtime type and then casting the
 * element type.
 */
package com.ralleria.android.neutron.downloadstrategies

import com.ralleria.android.neutron.modulesapi.downloadstrategies.Download
import com.ralleria.android.neutron.modulesapi.downloadstrategies.DownloadsContainer
import com.ralleria.android.neutron.modulesapi.pav.VideoGameDownloadPayload

/**
 * Uses observeDownloads with its default argument.
 */
fun DownloadsContainer.observeVideoGameDownloads() =
    observeDownloads()
        .map {
            it.onlyOfType<VideoGameDownloadPayload>()
        }

val DownloadsContainer.videoGameDownloads
    get() = downloads
        .filter {
            it.payload is VideoGameDownloadPayload
        }
        .map {
            it as Download<VideoGameDownloadPayload>
        }

/**
 * reified T lets the is-check test the payload's actual class; the cast only restates the type
 * argument.
 */
private inline fun <reified T> List<Download<*>>.onlyOfType() =
    filter {
        it.payload is T
    }
    .map {
        it as Download<T>
    }
