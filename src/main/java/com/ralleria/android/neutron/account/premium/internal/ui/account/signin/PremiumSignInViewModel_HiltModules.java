/*
 * Registers PremiumSignInViewModel under a string key equal to its fully qualified class name.
 * KeyModule adds the key to a set of strings, and BindsModule maps the same key to the view model
 * bound as a ViewModel. A lookup that starts from the set reaches the map entry only while the two
 * strings match.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.account.signin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PremiumSignInViewModel_HiltModules {
  private PremiumSignInViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralleria.android.neutron.account.premium.internal.ui.account.signin.PremiumSignInViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralleria.android.neutron.account.premium.internal.ui.account.signin.PremiumSignInViewModel")
    public abstract ViewModel binds(PremiumSignInViewModel vm);
  }
}
