/*
 * Wires the details screen's view-model-scoped dependencies for Hilt: two interfaces are bound to
 * their implementations, and a QuickAccessStrategy.Factory is provided under the
 * WithDesign(REGULAR) qualifier. The factory is not fixed here; it is chosen by
 * QuickAccessFactoryProvider from the current model.
 */
package com.sybenia.android.neutron.details.common.integrationapi

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessFactoryProvider
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.reporting.DetailsEdenPageDataFactoryImpl
import com.sybenia.android.neutron.details.common.viewmodel.WatchlistButtonViewModel
import com.sybenia.android.neutron.details.common.viewmodel.WatchlistButtonViewModelImpl
import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithDesign
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class DetailsCommonsViewModelModule {

    @Binds
    internal abstract fun bindWatchlistManagementViewModel(
        watchlistButtonViewModelImpl: WatchlistButtonViewModelImpl
    ): WatchlistButtonViewModel

    @Binds
    internal abstract fun bindReportingDataProvider(
        impl: DetailsEdenPageDataFactoryImpl
    ): DetailsEdenPageDataFactory

    companion object {
        /**
         * Consumers must ask for QuickAccessStrategy.Factory with this same qualifier. The
         * provider switches on the injected model's entity type, so each view model scope can get
         * a different factory.
         */
        @WithDesign(DesignType.REGULAR)
        @Provides
        internal fun provideQuickAccessStrategyFactory(
            provider: QuickAccessFactoryProvider
        ): QuickAccessStrategy.Factory {
            return provider.quickAccessStrategy()
        }
    }
}
