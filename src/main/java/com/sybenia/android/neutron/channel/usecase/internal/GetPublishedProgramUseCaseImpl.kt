/*
 * Exposes a preview program as a PublishedProgram, keeping its real channel id. All lookup and
 * error handling is delegated to GetPreviewProgramUseCase.
 */
package com.sybenia.android.neutron.channel.usecase.internal

import com.google.android.mediahome.video.PreviewProgram
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PublishedProgram
import io.reactivex.Maybe
import javax.inject.Inject

class GetPublishedProgramUseCaseImpl @Inject constructor(
    private val getPreviewProgramUseCase: GetPreviewProgramUseCase
) : GetPublishedProgramUseCase {

    /**
     * An empty result from the preview lookup, whether from a missing row or a failure, passes
     * through as empty.
     */
    override fun execute(programId: Long): Maybe<PublishedProgram> {
        return getPreviewProgramUseCase.execute(programId).map { it.toPublishedProgram() }
    }

    /**
     * A null internal provider id becomes an empty string, matching the watch-next conversion.
     */
    private fun PreviewProgram.toPublishedProgram(): PublishedProgram {
        return PublishedProgram(
            id = id,
            internalProviderId = internalProviderId.orEmpty(),
            channelId = channelId
        )
    }
}
