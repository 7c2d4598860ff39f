/*
 * Registers PremiumResetPasswordViewModel under one string key, the view model's fully qualified
 * class name. KeyModule adds that key to a set of strings, and BindsModule maps the same key to
 * the view model bound as a ViewModel. A key taken from the set finds its map entry only if the
 * two strings match.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.account.resetpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PremiumResetPasswordViewModel_HiltModules {
  private PremiumResetPasswordViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralleria.android.neutron.account.premium.internal.ui.account.resetpassword.PremiumResetPasswordViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralleria.android.neutron.account.premium.internal.ui.account.resetpassword.PremiumResetPasswordViewModel")
    public abstract ViewModel binds(PremiumResetPasswordViewModel vm);
  }
}
