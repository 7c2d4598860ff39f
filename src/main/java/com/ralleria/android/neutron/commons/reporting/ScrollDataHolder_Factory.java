/*
 * Supplies ScrollDataHolder for Dagger by calling its no-argument constructor on each get, while
 * create returns one shared factory built lazily in InstanceHolder.
 */
package com.ralleria.android.neutron.commons.reporting;

import dagger.internal.Factory;

public final class ScrollDataHolder_Factory implements Factory<ScrollDataHolder> {
  @Override
  public ScrollDataHolder get() {
    return newInstance();
  }

  public static ScrollDataHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScrollDataHolder newInstance() {
    return new ScrollDataHolder();
  }

  private static final class InstanceHolder {
    private static final ScrollDataHolder_Factory INSTANCE = new ScrollDataHolder_Factory();
  }
}
