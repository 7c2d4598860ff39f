/*
 * Gives Dagger one shared factory for AppContentContextUpdaterImpl; get and newInstance each build
 * a new object with the no-argument constructor.
 */
package com.ralleria.android.neutron.commons.contentcontext;

import dagger.internal.Factory;

public final class AppContentContextUpdaterImpl_Factory implements Factory<AppContentContextUpdaterImpl> {
  @Override
  public AppContentContextUpdaterImpl get() {
    return newInstance();
  }

  public static AppContentContextUpdaterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppContentContextUpdaterImpl newInstance() {
    return new AppContentContextUpdaterImpl();
  }

  /**
   * Class loading of this holder creates the shared factory once, the first time create reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AppContentContextUpdaterImpl_Factory INSTANCE = new AppContentContextUpdaterImpl_Factory();
  }
}
