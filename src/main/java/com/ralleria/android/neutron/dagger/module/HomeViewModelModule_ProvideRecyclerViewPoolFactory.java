/*
 * Provides a RecyclerView.RecycledViewPool from the HomeViewModelModule kept since construction;
 * both get and the static provideRecyclerViewPool delegate to instance.provideRecyclerViewPool.
 */
package com.ralleria.android.neutron.dagger.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewModelModule_ProvideRecyclerViewPoolFactory implements Factory<RecyclerView.RecycledViewPool> {
  private final HomeViewModelModule module;

  public HomeViewModelModule_ProvideRecyclerViewPoolFactory(HomeViewModelModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.RecycledViewPool get() {
    return provideRecyclerViewPool(module);
  }

  public static HomeViewModelModule_ProvideRecyclerViewPoolFactory create(HomeViewModelModule module) {
    return new HomeViewModelModule_ProvideRecyclerViewPoolFactory(module);
  }

  public static RecyclerView.RecycledViewPool provideRecyclerViewPool(HomeViewModelModule instance) {
    // A null pool from the module makes checkNotNullFromProvides throw instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecyclerViewPool());
  }
}
