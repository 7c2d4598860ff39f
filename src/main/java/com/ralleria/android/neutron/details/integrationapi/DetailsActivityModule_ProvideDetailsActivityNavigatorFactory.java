/*
 * Dagger factory that supplies a DetailsActivityNavigator. On each get() it pulls a navigator
 * factory and the current FragmentActivity from their providers and passes both to the module's
 * provideDetailsActivityNavigator. The static create and provideDetailsActivityNavigator methods
 * let a component build this factory or call the provision directly.
 */
package com.ralleria.android.neutron.details.integrationapi;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.modulesapi.details.DetailsActivityNavigator;
import com.ralleria.android.neutron.modulesapi.details.DetailsActivityNavigatorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailsActivityModule_ProvideDetailsActivityNavigatorFactory implements Factory<DetailsActivityNavigator> {
  private final DetailsActivityModule module;

  private final Provider<DetailsActivityNavigatorFactory> factoryProvider;

  private final Provider<FragmentActivity> activityProvider;

  public DetailsActivityModule_ProvideDetailsActivityNavigatorFactory(DetailsActivityModule module,
      Provider<DetailsActivityNavigatorFactory> factoryProvider,
      Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public DetailsActivityNavigator get() {
    // Nothing is cached here: every get() asks both providers again and calls the module method
    // again.
    return provideDetailsActivityNavigator(module, factoryProvider.get(), activityProvider.get());
  }

  public static DetailsActivityModule_ProvideDetailsActivityNavigatorFactory create(
      DetailsActivityModule module, Provider<DetailsActivityNavigatorFactory> factoryProvider,
      Provider<FragmentActivity> activityProvider) {
    return new DetailsActivityModule_ProvideDetailsActivityNavigatorFactory(module, factoryProvider, activityProvider);
  }

  public static DetailsActivityNavigator provideDetailsActivityNavigator(
      DetailsActivityModule instance, DetailsActivityNavigatorFactory factory,
      FragmentActivity activity) {
    // If the module method returns null, checkNotNullFromProvides throws instead of letting null
    // be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDetailsActivityNavigator(factory, activity));
  }
}
