package com.ralleria.android.neutron.dagger.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The factory holds no state and is shared through InstanceHolder.
 */
public final class HomeFragmentModule_Companion_ProvideRecyclerViewPoolFactory implements Factory<RecyclerView.RecycledViewPool> {
  @Override
  public RecyclerView.RecycledViewPool get() {
    return provideRecyclerViewPool();
  }

  public static HomeFragmentModule_Companion_ProvideRecyclerViewPoolFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call still invokes provideRecyclerViewPool, so whether callers share one pool depends on
   * that method or on the binding's scope.
   */
  public static RecyclerView.RecycledViewPool provideRecyclerViewPool() {
    return Preconditions.checkNotNullFromProvides(HomeFragmentModule.Companion.provideRecyclerViewPool());
  }

  private static final class InstanceHolder {
    private static final HomeFragmentModule_Companion_ProvideRecyclerViewPoolFactory INSTANCE = new HomeFragmentModule_Companion_ProvideRecyclerViewPoolFactory();
  }
}
