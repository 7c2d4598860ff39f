/*
 * Makes Hilt supply WatchlistNavigatorImpl wherever code resolved from a fragment's component asks
 * for a WatchlistNavigator, so the fragments depend only on the interface.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.dagger

import com.sybenia.android.neutron.manage.watchlist.ui.internal.WatchlistNavigatorImpl
import com.ralleria.android.neutron.modulesapi.watchlist.WatchlistNavigator

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
abstract class WatchlistFragmentModule {

    @Binds
    internal abstract fun bindWatchlistNavigator(impl: WatchlistNavigatorImpl): WatchlistNavigator
}
