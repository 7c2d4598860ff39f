/*
 * Registers BottomNavViewModel with Hilt through two modules. BindsModule puts it into a ViewModel
 * map under its fully qualified class name, and KeyModule adds that same string to a set of keys.
 */
package com.sybenia.android.neutron.bottom.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BottomNavViewModel_HiltModules {
  private BottomNavViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sybenia.android.neutron.bottom.navigation.BottomNavViewModel")
    public abstract ViewModel binds(BottomNavViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey on BindsModule, because the set entry and the map key
      // name the same view model.
      return "com.sybenia.android.neutron.bottom.navigation.BottomNavViewModel";
    }
  }
}
