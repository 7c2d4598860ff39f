/*
 * Supplies quick-access data for one movie by running the movie use case and converting its result
 * into StandardModelQuickAccessData. The converted stream is then handed to
 * subscribeToFetchQuickAccess from the base class.
 */
package com.sybenia.android.neutron.details.common.quickaccess.movie

import com.sybenia.android.neutron.details.common.quickaccess.BaseQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.StandardModelQuickAccessData
import com.sybenia.android.neutron.details.common.quickaccess.movie.usecases.GetMovieQuickAccessItemUseCase
import com.quadafen.playplex.main.model.CoreModel

class MovieQuickAccessSource(
    private val movie: CoreModel,
    private val getMovieQuickAccessItemUseCase: GetMovieQuickAccessItemUseCase,
): BaseQuickAccessSource() {

    override fun loadQuickAccessData() {
        getMovieQuickAccessItemUseCase.execute(movie)
            .map { operationResult ->
                operationResult.mapSuccess {
                    // Model and origin are carried over unchanged into the shared data type.
                    StandardModelQuickAccessData(
                        model = it.model,
                        origin = it.origin
                    )
                }
            }
            .subscribeToFetchQuickAccess()
    }

}
