/*
 * Fetches the single continue-watching item for a CoreModel and wraps it as QuickAccessItemData in
 * an OperationResult, so callers get success or failure as a value. An empty continueWatchingUrl
 * returns an error result at once, without calling the repository. Otherwise the repository
 * response is checked by type. Request or mapping failures become error results through
 * onErrorReturn, and the work is subscribed on the IO scheduler.
 */
package com.sybenia.android.neutron.details.common.quickaccess.usecases

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessItemData
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.continueWatchingUrl
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class GetRemoteQuickAccessItemUseCase @Inject constructor(
    val staticEndpointRepository: StaticEndpointRepository,
) {
   fun execute(coreModel: CoreModel): Single<OperationResult<QuickAccessItemData, Throwable>> {

       // With an empty URL no request is made and no scheduler is used; the returned Single emits
       // the error result directly.
       if (coreModel.continueWatchingUrl.isEmpty()) {
           return Single.just<OperationResult<QuickAccessItemData, Throwable>>(Exception("continue watching url is not provided").toOperationError())
       }

        return staticEndpointRepository.getSingleContinueWatchingContent(coreModel.continueWatchingUrl)
            .map<OperationResult<QuickAccessItemData, Throwable>> { quickAccessCoreModel ->
                with(quickAccessCoreModel.item) {
                    // Only Episode items, and SeriesItem items whose isMovie() is true, are
                    // accepted; a SeriesItem that is not a movie, or any other type, becomes an
                    // error result, not a stream error.
                    if (this is Episode ||
                        (this is SeriesItem && this.isMovie())) {
                        QuickAccessItemData(this, quickAccessCoreModel.itemType).toOperationSuccess()
                    } else {
                        Exception("Received model is not an episode or a movie").toOperationError()
                    }
                }
            }
           .onErrorReturn { error ->
               error.toOperationError()
           }
            .subscribeOn(Schedulers.io())
   }
}
