/*
 * Removes a disabled preview program and records it in the local database. execute looks up the
 * published program by id, deletes it as a preview program, turns it into a stored record and
 * inserts that record, all on the io scheduler. onCompleted runs either after success or after any
 * error has been logged. Each run is kept in one CompositeDisposable, which stop clears to cancel
 * runs still in progress.
 */
package com.quadafen.playplex.channels.internal.usecases

import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeletePreviewProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PublishedProgram
import com.quadafen.playplex.tv.modulesapi.channelsstorage.InsertProgramToDbUseCase
import com.quadafen.playplex.tv.modulesapi.channelsstorage.StoredProgram
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PreviewProgramDisabledUseCase @Inject constructor(
    private val getPublishedProgramUseCase: GetPublishedProgramUseCase,
    private val deletePreviewProgramUseCase: DeletePreviewProgramUseCase,
    private val insertProgramToDbUseCase: InsertProgramToDbUseCase,
    private val exceptionLogger: BaseExceptionHandler
) {
    private val disposables = CompositeDisposable()

    fun execute(disabledProgramId: Long, onCompleted: () -> Unit) {
        getPublishedProgramUseCase.execute(disabledProgramId)
            .flatMapSingle { publishedProgram -> deleteProgram(publishedProgram) }
            .map { it.toStoredProgram() }
            .flatMapCompletable { storedProgram -> insertProgramToDbUseCase.execute(storedProgram) }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onComplete = { onCompleted() },
                onError = {
                    exceptionLogger.handleException(it.message.orEmpty(), it)
                    onCompleted()
                }
            )
            .addTo(disposables)
    }

    /**
     * Unlike dispose, clear leaves the container usable, so execute can be called again after
     * stop.
     */
    fun stop(): Unit = disposables.clear()

    /**
     * Deletion yields no value, so toSingleDefault passes the same program on to the mapping step.
     */
    private fun deleteProgram(publishedProgram: PublishedProgram): Single<PublishedProgram> = deletePreviewProgramUseCase.execute(publishedProgram.id)
        .toSingleDefault(publishedProgram)

    /**
     * Builds the record from the deleted program's internalProviderId, id and channelId, with true
     * as the last argument.
     */
    private fun PublishedProgram.toStoredProgram() = StoredProgram(
        internalProviderId,
        id,
        channelId,
        true
    )
}
