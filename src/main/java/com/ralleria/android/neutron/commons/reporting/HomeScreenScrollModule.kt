package com.ralleria.android.neutron.commons.reporting

import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

/**
 * One scroll measurement per home screen: the screen's view model and the module view models that
 * it makes share the same handler and its scroll data.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class HomeScreenScrollModule {
    @Binds
    @ViewModelScoped
    abstract fun bindHomeScreenScrollMeasurementDataHandler(
        impl: HomeScreenScrollMeasurementDataHandlerImpl
    ): HomeScreenScrollMeasurementDataHandler
}
