package com.ralleria.android.neutron.dagger.module

import androidx.recyclerview.widget.RecyclerView
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class HomeViewModelModule {
    /**
     * Unscoped, so every injection receives a separate, empty view pool.
     */
    @Provides
    fun provideRecyclerViewPool() = RecyclerView.RecycledViewPool()
}
