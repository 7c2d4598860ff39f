/*
 * Gets a movie's quick-access item from the remote use case first and falls back to the local,
 * session-based lookup only when the remote result is an Error. A Success passes straight through;
 * an Error is logged as a warning and then replaced by the local result.
 */
package com.sybenia.android.neutron.details.common.quickaccess.movie.usecases

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessItemData
import com.sybenia.android.neutron.details.common.quickaccess.usecases.GetRemoteQuickAccessItemUseCase
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.util.OperationResult
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class GetMovieQuickAccessItemUseCase @Inject constructor(
    private val getRemoteQuickAccessItemUseCase: GetRemoteQuickAccessItemUseCase,
    private val getLocalMovieQuickAccessItemUseCase: GetLocalMovieQuickAccessItemUseCase
) {
    fun execute(coreModel: CoreModel): Single<OperationResult<QuickAccessItemData, Throwable>> {
        return getRemoteQuickAccessItemUseCase.execute(coreModel).flatMap { result ->
            when (result) {
                is OperationResult.Success -> Single.just(result)
                is OperationResult.Error -> {
                    Timber.w(result.errorData)
                    // The remote error is dropped here, so the caller sees only the local result,
                    // whether that is a Success or an Error.
                    getLocalMovieQuickAccessItemUseCase.execute(coreModel)
                }
            }
        }
    }
}
