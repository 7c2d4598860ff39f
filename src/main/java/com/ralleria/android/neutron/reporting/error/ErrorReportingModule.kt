/*
 * Every injection of BaseExceptionHandler in the singleton graph gets a TimberExceptionHandler, so
 * caught errors are logged through Timber.
 */
package com.ralleria.android.neutron.reporting.error

import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The app's handler of caught errors. */
@Module
@InstallIn(SingletonComponent::class)
abstract class ErrorReportingModule {
    @Binds
    abstract fun bindBaseExceptionHandler(impl: TimberExceptionHandler): BaseExceptionHandler
}
