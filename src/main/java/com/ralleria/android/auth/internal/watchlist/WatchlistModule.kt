package com.ralleria.android.auth.internal.watchlist

import com.ralleria.android.auth.api.toRx
import com.ralleria.android.auth.api.coroutines.WatchlistOperations
import com.ralleria.android.auth.internal.watchlist.boundary.WatchlistService
import com.ralleria.android.auth.internal.watchlist.repository.WatchlistRepository
import com.ralleria.android.auth.internal.watchlist.repository.WatchlistRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import standin.signin.UserWatchlist
import javax.inject.Singleton

/**
 * The watchlist operations over the user platform's watchlist service (the stand-in of
 * stubs/standin/signin).
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class WatchlistModule {
    @Binds
    abstract fun bindWatchlistRepository(impl: WatchlistRepositoryImpl): WatchlistRepository

    @Binds
    abstract fun bindWatchlistOperations(impl: WatchlistOperationsImpl): WatchlistOperations

    companion object {
        @Provides
        @Singleton
        fun provideWatchlistService(): WatchlistService = UserWatchlist()

        @Provides
        fun provideRxWatchlistOperations(operations: WatchlistOperations): com.ralleria.android.auth.api.WatchlistOperations =
            operations.toRx()
    }
}
