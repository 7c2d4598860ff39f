/*
 * Singleton that loads roadblock screen data on each setupData call, keeps the built screen in
 * memory and starts image prefetches for its background and card artwork. get returns the screen
 * stored by the latest setup whose result callback ran. Before any such run it returns null. The
 * Completable drops the loaded value, so callers see only completion or an error.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.commons.utils.PrefetchImageUseCase
import com.ralleria.android.neutron.domain.usecase.internal.roadblockscreen.GetRoadblockScreenUseCase
import com.ralleria.android.neutron.modulesapi.auth.RoadblockScreenDataProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.roadblock.NeutronRoadblockScreen
import com.quadafen.util.doOnSuccessResult
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class RoadblockScreenDataProviderImpl @Inject constructor(
    private val getRoadblockScreenUseCase: GetRoadblockScreenUseCase,
    private val prefetchImageUseCase: PrefetchImageUseCase
) : RoadblockScreenDataProvider {

    /**
     * This stays null until a setup callback stores a screen, and any later setup overwrites it.
     */
    private var roadblockScreen: NeutronRoadblockScreen? = null

    override fun setupData(subscriptionDetailsEntity: NeutronSubscriptionDetailsEntity?): Completable =
        getRoadblockScreenUseCase.execute()
            .doOnSuccessResult { roadBlockResult ->
                roadblockScreen =
                    NeutronRoadblockScreen.from(roadBlockResult, subscriptionDetailsEntity)
                // The background URL is optional. Each card adds both its image and its logo, so n
                // cards start 2n prefetches.
                roadBlockResult.backgroundUrl?.let { backgroundImageUrl ->
                    prefetchImageUseCase.execute(backgroundImageUrl)
                }
                roadBlockResult.cards.forEach {
                    prefetchImageUseCase.execute(it.image)
                    prefetchImageUseCase.execute(it.logo)
                }
            }
            .doOnError {
                // no-op
            }
            .ignoreElement()

    override fun get(): NeutronRoadblockScreen? = roadblockScreen
}
