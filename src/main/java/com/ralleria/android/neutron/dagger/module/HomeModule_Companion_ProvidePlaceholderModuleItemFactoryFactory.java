/*
 * Supplies the ModuleItemFactory that HomeModule.Companion.providePlaceholderModuleItemFactory
 * returns, using one shared factory instance because the binding takes no dependencies.
 */
package com.ralleria.android.neutron.dagger.module;

import com.ralleria.android.neutron.modulesapi.moduleui.ModuleItemFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_Companion_ProvidePlaceholderModuleItemFactoryFactory implements Factory<ModuleItemFactory> {
  @Override
  public ModuleItemFactory get() {
    // No caching: every get calls the module method anew.
    return providePlaceholderModuleItemFactory();
  }

  public static HomeModule_Companion_ProvidePlaceholderModuleItemFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModuleItemFactory providePlaceholderModuleItemFactory() {
    // A null module result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.providePlaceholderModuleItemFactory());
  }

  private static final class InstanceHolder {
    /**
     * Held in a nested class so it is created only when create first runs.
     */
    private static final HomeModule_Companion_ProvidePlaceholderModuleItemFactoryFactory INSTANCE = new HomeModule_Companion_ProvidePlaceholderModuleItemFactoryFactory();
  }
}
