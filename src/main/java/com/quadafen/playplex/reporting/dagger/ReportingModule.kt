/*
 * Hilt installs this module in the application-wide component.
 */
package com.quadafen.playplex.reporting.dagger

import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Provides the one manager that remembers the last page reported.
 */
@Module
@InstallIn(SingletonComponent::class)
object ReportingModule {

    @Singleton
    @Provides
    fun providePageTrackingManager(): ReportValueTrackingManager<PageInfo> = ReportValueTrackingManager()
}
