package com.sybenia.android.neutron.channel.usecase.internal.util

import com.google.android.mediahome.video.WatchNextProgram
import com.sybenia.shared.android.ktx.toList
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.WatchNextProgramContentResolver
import javax.inject.Inject

/** Looks a program of the Watch Next row up by the app's id for its content. */
class FindWatchNextProgram @Inject constructor(
    private val watchNextProgramContentResolver: WatchNextProgramContentResolver
) {
    fun findByInternalId(internalId: String): WatchNextProgram? =
        watchNextProgramContentResolver.queryWatchNextUri()?.use { cursor ->
            cursor.toList(WatchNextProgram::fromCursor).firstOrNull { it.internalProviderId == internalId }
        }
}
