/*
 * Registers PremiumAccountSignUpFollowUpViewModel with Hilt in two parts: BindsModule adds it to a
 * map of ViewModel keyed by its class name, and KeyModule adds that same name to a set of strings.
 * Both literals must stay identical, or the key in the set would point at no map entry.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.ui.followup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PremiumAccountSignUpFollowUpViewModel_HiltModules {
  private PremiumAccountSignUpFollowUpViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralleria.android.neutron.account.premium.commons.internal.ui.followup.PremiumAccountSignUpFollowUpViewModel")
    public abstract ViewModel binds(PremiumAccountSignUpFollowUpViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralleria.android.neutron.account.premium.commons.internal.ui.followup.PremiumAccountSignUpFollowUpViewModel";
    }
  }
}
