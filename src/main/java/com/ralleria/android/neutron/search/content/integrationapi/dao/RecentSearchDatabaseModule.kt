/*
 * Supplies Hilt with the recent-search DAO, built once for the app.
 */
package com.ralleria.android.neutron.search.content.integrationapi.dao

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** Opens the app's recent searches database and hands out its DAO. */
@Module
@InstallIn(SingletonComponent::class)
object RecentSearchDatabaseModule {

    @Provides
    @Singleton
    fun provideRecentSearchDao(@ApplicationContext context: Context): RecentSearchDao =
        Room.databaseBuilder(context, RecentSearchDatabase::class.java, "recent_searches.db")
            .build()
            .recentSearchDao()
}
