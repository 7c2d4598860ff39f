package com.ralleria.android.neutron.modulesapi.auth

import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.roadblock.NeutronRoadblockScreen
import io.reactivex.Completable

/** Loads the roadblock screen with the subscription it offers, and keeps it for the roadblock to show. */
interface RoadblockScreenDataProvider {
    fun setupData(subscriptionDetailsEntity: NeutronSubscriptionDetailsEntity?): Completable

    fun get(): NeutronRoadblockScreen?
}
