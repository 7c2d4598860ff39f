/*
 * Runs after app initialization and, when initialization succeeded, loads subscription details and
 * passes the first one to the roadblock screen data provider. The view model later reads that data
 * from the same provider. The step declares itself synchronous through isAsynchronous. The
 * purchase operations factory is obtained through dagger Lazy, so it is created only when setup
 * actually runs.
 */
package com.ralleria.android.neutron.auth.ui.internal.roadblock

import com.sybenia.shared.rx.onlyIf
import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCaseFactory
import com.ralleria.android.neutron.auth.usecase.purchase.InAppPurchaseOperationsFactory
import com.ralleria.android.neutron.modulesapi.auth.RoadblockScreenDataProvider
import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import com.quadafen.util.OperationResult
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RoadblockScreenDataInitializer @Inject constructor(
    private val roadblockScreenDataProvider: RoadblockScreenDataProvider,
    private val inAppPurchaseOperationsFactory: Lazy<InAppPurchaseOperationsFactory>,
    private val getSubscriptionsDetailsUseCaseFactory: GetSubscriptionsDetailsUseCaseFactory
) : PostInitializationStep {
    override val isAsynchronous: Boolean = false

    /**
     * The setup is wrapped in a lambda and gated on initializationResult.success through onlyIf.
     */
    override fun onInitializationComplete(
        initializationResult: OperationResult<*, *>
    ): Completable =
        { setupRoadblockScreenData() }.onlyIf(initializationResult.success)

    private fun setupRoadblockScreenData(): Completable =
        inAppPurchaseOperationsFactory.get()
            .executeOnOperations {
                // The Completable is converted to a Single of Unit so that the block yields a
                // value, and ignoreElement then discards it.
                getSubscriptionsDetailsUseCaseFactory.create(it)
                    .execute()
                    .flatMapCompletable {
                        // A null or empty successData passes null to setupData.
                        roadblockScreenDataProvider.setupData(it.successData?.firstOrNull())
                    }
                    .andThen(Single.just(Unit))
            }
            .ignoreElement()
}
