/*
 * Supplies the main navigation graph id as a Factory<Integer> by delegating to
 * NavigationModule.Companion and boxing the int on each get().
 */
package com.ralleria.android.neutron.grownups.navigation;

import dagger.internal.Factory;

public final class NavigationModule_Companion_ProvideMainNavGraphIdFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return provideMainNavGraphId();
  }

  public static NavigationModule_Companion_ProvideMainNavGraphIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static int provideMainNavGraphId() {
    return NavigationModule.Companion.provideMainNavGraphId();
  }

  /**
   * The holder class yields one shared factory, created the first time create() reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_Companion_ProvideMainNavGraphIdFactory INSTANCE = new NavigationModule_Companion_ProvideMainNavGraphIdFactory();
  }
}
