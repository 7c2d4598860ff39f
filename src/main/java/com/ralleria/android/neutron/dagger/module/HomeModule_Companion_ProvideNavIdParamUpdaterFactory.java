/*
 * Exposes the NavIdParamUpdater built by HomeModule.Companion through one shared factory, since
 * the binding has no inputs and the factory has no state.
 */
package com.ralleria.android.neutron.dagger.module;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_Companion_ProvideNavIdParamUpdaterFactory implements Factory<NavIdParamUpdater> {
  @Override
  public NavIdParamUpdater get() {
    return provideNavIdParamUpdater();
  }

  public static HomeModule_Companion_ProvideNavIdParamUpdaterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavIdParamUpdater provideNavIdParamUpdater() {
    // Rejects a null updater with a NullPointerException rather than returning it.
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideNavIdParamUpdater());
  }

  private static final class InstanceHolder {
    /**
     * Created lazily on the first call to create.
     */
    private static final HomeModule_Companion_ProvideNavIdParamUpdaterFactory INSTANCE = new HomeModule_Companion_ProvideNavIdParamUpdaterFactory();
  }
}
