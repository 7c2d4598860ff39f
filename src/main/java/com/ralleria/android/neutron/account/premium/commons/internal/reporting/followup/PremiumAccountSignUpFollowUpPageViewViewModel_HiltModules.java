/*
 * Registers PremiumAccountSignUpFollowUpPageViewViewModel with Hilt through two Dagger modules.
 * BindsModule puts the view model into a map of ViewModel keyed by its fully qualified class name.
 * KeyModule adds that same name to a set of strings.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.reporting.followup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PremiumAccountSignUpFollowUpPageViewViewModel_HiltModules {
  private PremiumAccountSignUpFollowUpPageViewViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string KeyModule.provide returns; renaming one without the other
     * puts the key set and the map out of step.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralleria.android.neutron.account.premium.commons.internal.reporting.followup.PremiumAccountSignUpFollowUpPageViewViewModel")
    public abstract ViewModel binds(PremiumAccountSignUpFollowUpPageViewViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralleria.android.neutron.account.premium.commons.internal.reporting.followup.PremiumAccountSignUpFollowUpPageViewViewModel";
    }
  }
}
