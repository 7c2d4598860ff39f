/*
 * Provides the NeutronConnectivityManager from HomeModule.Companion through one stateless shared
 * factory instance.
 */
package com.ralleria.android.neutron.dagger.module;

import com.ralleria.android.neutron.modulesapi.connectivitymanager.NeutronConnectivityManager;

import dagger.internal.Factory;

public final class HomeModule_Companion_ProvideNeutronConnectivityManagerFactory implements Factory<NeutronConnectivityManager> {
  @Override
  public NeutronConnectivityManager get() {
    return provideNeutronConnectivityManager();
  }

  public static HomeModule_Companion_ProvideNeutronConnectivityManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NeutronConnectivityManager provideNeutronConnectivityManager() {
    // Unlike the neighbouring factories, no checkNotNullFromProvides wraps this call, so whatever
    // the module method returns, null included, goes straight to the caller.
    return HomeModule.Companion.provideNeutronConnectivityManager();
  }

  private static final class InstanceHolder {
    /**
     * Initialized on first use of create.
     */
    private static final HomeModule_Companion_ProvideNeutronConnectivityManagerFactory INSTANCE = new HomeModule_Companion_ProvideNeutronConnectivityManagerFactory();
  }
}
