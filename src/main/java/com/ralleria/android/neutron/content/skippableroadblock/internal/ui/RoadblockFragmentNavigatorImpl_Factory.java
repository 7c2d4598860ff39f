/*
 * Supplies RoadblockFragmentNavigatorImpl objects. get() and newInstance() call the no-argument
 * constructor on every call, and create() returns one shared factory object.
 */
package com.ralleria.android.neutron.content.skippableroadblock.internal.ui;

import dagger.internal.Factory;

public final class RoadblockFragmentNavigatorImpl_Factory implements Factory<RoadblockFragmentNavigatorImpl> {
  @Override
  public RoadblockFragmentNavigatorImpl get() {
    return newInstance();
  }

  public static RoadblockFragmentNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoadblockFragmentNavigatorImpl newInstance() {
    return new RoadblockFragmentNavigatorImpl();
  }

  /**
   * The JVM initialises this holder only on first access to INSTANCE, so the shared factory is
   * built lazily and exactly once, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final RoadblockFragmentNavigatorImpl_Factory INSTANCE = new RoadblockFragmentNavigatorImpl_Factory();
  }
}
