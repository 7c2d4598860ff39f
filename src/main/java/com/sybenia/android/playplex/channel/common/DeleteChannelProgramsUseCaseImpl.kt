/*
 * Deletes the preview programs published on one channel by looking up its published programs and
 * passing each program's id to the preview-program deletion use case.
 */
package com.sybenia.android.playplex.channel.common

import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeleteChannelProgramsUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeletePreviewProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedProgramsUseCase

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class DeleteChannelProgramsUseCaseImpl @Inject constructor(
    private val getPublishedProgramsUseCase: GetPublishedProgramsUseCase,
    private val deletePreviewProgramUseCase: DeletePreviewProgramUseCase,
) : DeleteChannelProgramsUseCase {
    /**
     * Completes once every deletion completes; deletions are subscribed concurrently, and any
     * single failure errors the whole Completable.
     */
    override fun execute(channelId: Long): Completable {
        return getPublishedProgramsUseCase.execute(channelId)
            .flatMapObservable { Observable.fromIterable(it) }
            .flatMapCompletable { deletePreviewProgramUseCase.execute(it.id) }
    }
}
