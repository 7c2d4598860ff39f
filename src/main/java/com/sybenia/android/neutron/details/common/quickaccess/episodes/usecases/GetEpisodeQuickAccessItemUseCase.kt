/*
 * Resolves an episode quick access item by asking the remote use case first and passing any
 * success through unchanged. The remote result is converted to a Maybe so that both branches
 * return the same type. Only an OperationResult.Error triggers the local use case, called with the
 * same model and series URL.
 */
package com.sybenia.android.neutron.details.common.quickaccess.episodes.usecases

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessItemData
import com.sybenia.android.neutron.details.common.quickaccess.usecases.GetRemoteQuickAccessItemUseCase
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.util.OperationResult

import io.reactivex.Maybe

import javax.inject.Inject

import timber.log.Timber

class GetEpisodeQuickAccessItemUseCase @Inject constructor(
    private val getRemoteQuickAccessItemUseCase: GetRemoteQuickAccessItemUseCase,
    private val getLocalEpisodeQuickAccessItemUseCase: GetLocalEpisodeQuickAccessItemUseCase,
) {

    // Falls back to the locally computed item when the remote lookup fails
    fun execute(model: CoreModel, seriesLongformUrl: String): Maybe<OperationResult<QuickAccessItemData, Throwable>> =
        getRemoteQuickAccessItemUseCase.execute(model)
            .toMaybe()
            .flatMap { result ->
                when (result) {
                    is OperationResult.Success -> {
                        Maybe.just(result)
                    }
                    is OperationResult.Error -> {
                        // The remote error is only logged, so its cause never reaches the caller
                        // once the local path runs.
                        Timber.w(result.errorData)
                        // The local path may complete empty, so the whole call can end without
                        // emitting any result.
                        getLocalEpisodeQuickAccessItemUseCase.execute(model, seriesLongformUrl)
                    }
                }
            }
}
