/*
 * Wraps the blocking DAO delete in a Completable run on the IO scheduler and folds its outcome
 * into an OperationResult.
 */
package com.ralleria.android.neutron.auth.usecase.continuewatching

import com.quadafen.playplex.session.database.SessionDao
import com.quadafen.util.OperationResult
import com.ralleria.android.neutron.modulesapi.core.GenericError
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** Clears the viewer's watch history: every video session (playhead and watched state) kept on the device. */
class DeleteContinueWatchingHistoryUseCase @Inject constructor(private val sessionDao: SessionDao) {

    /**
     * deleteAll runs only on subscription. Completion gives Success(Unit), and any thrown
     * exception becomes Error(GenericError) with its cause dropped.
     */
    fun execute(): Single<OperationResult<Unit, GenericError>> =
        Completable.fromAction { sessionDao.deleteAll() }
            .subscribeOn(Schedulers.io())
            .toSingleDefault<OperationResult<Unit, GenericError>>(OperationResult.Success(Unit))
            .onErrorReturn { OperationResult.Error(GenericError()) }
}
