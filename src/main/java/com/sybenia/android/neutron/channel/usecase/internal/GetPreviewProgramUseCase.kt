/*
 * Loads a single preview program by id from the content resolver. It emits the program on success
 * and completes empty when the row is absent or the query fails.
 */
package com.sybenia.android.neutron.channel.usecase.internal

import android.database.Cursor
import com.google.android.mediahome.video.PreviewProgram
import com.sybenia.shared.android.ktx.first
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.PreviewProgramContentResolver
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class GetPreviewProgramUseCase @Inject constructor(
    private val previewProgramContentResolver: PreviewProgramContentResolver,
    internal val channelWrapper: ChannelWrapper
) {

    fun execute(programId: Long): Maybe<PreviewProgram> {
        // Single.fromCallable treats a null cursor as an error. Like any resolver exception, that
        // error is turned into an empty completion by onErrorComplete.
        return Single.fromCallable { previewProgramContentResolver.get(programId) }
            .flatMapMaybe { cursor: Cursor ->
                val program = cursor.first(channelWrapper::createPreviewProgram)
                if (program != null) {
                    Maybe.just(program)
                } else {
                    Maybe.empty()
                }
            }
            .onErrorComplete()
    }
}
