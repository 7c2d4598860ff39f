/*
 * Supplies bindings scoped to a single ViewModel: a recycled-view pool and the see-all module,
 * which is read from that ViewModel's SavedStateHandle.
 */
package com.ralleria.android.neutron.dagger.module

import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.seeall.SeeAllArgument
import com.quadafen.playplex.domain.model.Module as PlayplexModule
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class HomeViewModelModule {
    /**
     * Unscoped, so every injection point inside a ViewModel receives a new pool rather than a
     * shared one.
     */
    @Provides
    fun provideRecyclerViewPool() = RecyclerView.RecycledViewPool()

    /**
     * The module of the see-all screen, from the screen's argument.
     */
    @Provides
    fun provideSeeAllModule(savedStateHandle: SavedStateHandle): PlayplexModule = savedStateHandle.get<SeeAllArgument>().module
}
