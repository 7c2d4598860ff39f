/*
 * Registers BalaLegalPageViewViewModel with Hilt's view-model support. KeyModule adds the class
 * name to a set of strings, and BindsModule puts the view model into a ViewModel map under that
 * same string key.
 */
package com.sybenia.android.neutron.legal.reporting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BalaLegalPageViewViewModel_HiltModules {
  private BalaLegalPageViewViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.sybenia.android.neutron.legal.reporting.BalaLegalPageViewViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sybenia.android.neutron.legal.reporting.BalaLegalPageViewViewModel")
    public abstract ViewModel binds(BalaLegalPageViewViewModel vm);
  }
}
