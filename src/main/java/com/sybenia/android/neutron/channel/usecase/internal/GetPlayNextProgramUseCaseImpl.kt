/*
 * Looks up a watch-next program by internal id and exposes it as a PublishedProgram. Lookup
 * failures appear to callers as an empty Maybe, never as an error.
 */
package com.sybenia.android.neutron.channel.usecase.internal

import com.google.android.mediahome.video.WatchNextProgram
import com.sybenia.android.neutron.channel.usecase.internal.util.FindWatchNextProgram
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPlayNextProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PublishedProgram
import io.reactivex.Maybe
import javax.inject.Inject

class GetPlayNextProgramUseCaseImpl @Inject constructor(
    private val findWatchNextProgram: FindWatchNextProgram
) : GetPlayNextProgramUseCase {
    override fun execute(internalId: String): Maybe<PublishedProgram> {
        // Maybe.fromCallable completes empty when the lookup returns null. onErrorResumeNext also
        // turns any thrown error into an empty completion.
        return Maybe.fromCallable { findWatchNextProgram.findByInternalId(internalId) }
            .map { it.toPublishedProgram() }
            .onErrorResumeNext(Maybe.empty())
    }

    /**
     * A missing internal provider id becomes an empty string. The channel id is fixed at -1 so
     * callers can tell these programs apart from preview programs.
     */
    private fun WatchNextProgram.toPublishedProgram(): PublishedProgram {
        return PublishedProgram(
            id = id,
            internalProviderId = internalProviderId.orEmpty(),
            // Watch-next programs have no channel
            channelId = -1
        )
    }
}
