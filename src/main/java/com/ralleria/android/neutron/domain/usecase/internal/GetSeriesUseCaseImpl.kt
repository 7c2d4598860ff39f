/*
 * Narrows the general single-content fetch to series items. The fetch and its errors come
 * unchanged from GetSingleContentUseCase, and only the type check is added here.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeriesUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSingleContentUseCase
import com.quadafen.playplex.domain.model.SeriesItem
import io.reactivex.Single
import javax.inject.Inject

/** Fetches the item of the mgid; anything but a series fails. */
internal class GetSeriesUseCaseImpl @Inject constructor(
    private val getSingleContentUseCase: GetSingleContentUseCase
) : GetSeriesUseCase {
    override fun execute(mgid: String): Single<SeriesItem> =
        getSingleContentUseCase.execute(mgid).map {
            // A result of any other type becomes an IllegalStateException thrown inside map, which
            // RxJava delivers as the Single's error.
            it as? SeriesItem ?: throw IllegalStateException("Content $mgid is not a series")
        }
}
