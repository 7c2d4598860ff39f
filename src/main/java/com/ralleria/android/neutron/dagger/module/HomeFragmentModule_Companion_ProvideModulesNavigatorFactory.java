/*
 * Provides a ModulesNavigator from HomeFragmentModule.Companion, which takes no inputs, so the
 * factory keeps no providers and one shared instance serves every caller.
 */
package com.ralleria.android.neutron.dagger.module;

import com.ralleria.android.neutron.modulesapi.moduleui.ModulesNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_Companion_ProvideModulesNavigatorFactory implements Factory<ModulesNavigator> {
  @Override
  public ModulesNavigator get() {
    return provideModulesNavigator();
  }

  public static HomeFragmentModule_Companion_ProvideModulesNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModulesNavigator provideModulesNavigator() {
    return Preconditions.checkNotNullFromProvides(HomeFragmentModule.Companion.provideModulesNavigator());
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched by create, relying on the JVM's thread-safe
     * class initialization.
     */
    private static final HomeFragmentModule_Companion_ProvideModulesNavigatorFactory INSTANCE = new HomeFragmentModule_Companion_ProvideModulesNavigatorFactory();
  }
}
