/*
 * Exposes KeyModule's key string as a Dagger Factory. create() returns one shared instance from a
 * lazily initialised holder class, and provide() passes the string through a not-null check.
 */
package com.sybenia.android.neutron.bottom.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BottomNavViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BottomNavViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BottomNavViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BottomNavViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottomNavViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
