/*
 * Enriches DeeplinkData in two chained steps: it loads the content named by the deeplink's mgid,
 * then derives the parent series from that content. A failed or empty lookup leaves the data
 * unchanged rather than failing the Single.
 */
package com.ralleria.android.neutron.core.splash.init

import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSingleContentUseCase
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class DeeplinkInitializer @Inject constructor(
    private val getSingleContentUseCase: GetSingleContentUseCase
) {

    fun getDeepLink(initialDeeplinkData: DeeplinkData): Single<DeeplinkData> =
        Single.just(initialDeeplinkData)
            .flatMap { deeplinkData ->
                updateDeeplinkDataWithContentModel(deeplinkData)
            }
            .flatMap { deeplinkData ->
                updateDeeplinkDataWithParentSeries(deeplinkData)
            }

    private fun updateDeeplinkDataWithContentModel(
        deeplinkData: DeeplinkData
    ): Single<DeeplinkData> {
        // No mgid skips the lookup; errors map to CoreModel.EMPTY so the chain still succeeds and
        // emits the original data.
        return deeplinkData.getContentMgid()?.let {
            getSingleContentUseCase.execute(it)
                .onErrorReturn {
                    CoreModel.EMPTY
                }
                .map { contentModel ->
                    if (contentModel != CoreModel.EMPTY) {
                        deeplinkData.copy(deeplinkContentModel = contentModel)
                    } else {
                        deeplinkData
                    }
                }
        } ?: Single.just(deeplinkData)
    }

    private fun updateDeeplinkDataWithParentSeries(
        deeplinkData: DeeplinkData
    ): Single<DeeplinkData> {
        val contentModel = deeplinkData.deeplinkContentModel

        // Episodes and clips fetch their parent by mgid, and a series item is its own parent
        // series; any other content, including none, yields an empty Maybe.
        return when (contentModel) {
            is Episode -> getParentSeries(contentModel.parentEntity.mgid)
            is Clip -> getParentSeries(contentModel.parentEntity.mgid)
            is SeriesItem -> Maybe.just(contentModel)
            else -> {
                Maybe.empty<SeriesItem>()
            }
        }
            .map { parentSeries ->
                deeplinkData.copy(deeplinkContentParentSeries = parentSeries)
            }
            .toSingle(deeplinkData)
    }

    /**
     * Errors, including a failed SeriesItem cast, become SeriesItem.EMPTY, which the filter drops
     * so that toSingle falls back to the unmodified data.
     */
    private fun getParentSeries(parentMgid: String) =
        getSingleContentUseCase.execute(parentMgid)
            .cast(SeriesItem::class.java)
            .onErrorReturn { SeriesItem.EMPTY }
            .filter { it != SeriesItem.EMPTY }
}
