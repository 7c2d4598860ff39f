package com.ralleria.android.neutron.dagger.module

import androidx.recyclerview.widget.RecyclerView
import dagger.Module
import dagger.Provides

@Module
class HomeViewModelModule {
    /**
     * Unscoped, so every injection receives a separate, empty view pool.
     */
    @Provides
    fun provideRecyclerViewPool() = RecyclerView.RecycledViewPool()
}
