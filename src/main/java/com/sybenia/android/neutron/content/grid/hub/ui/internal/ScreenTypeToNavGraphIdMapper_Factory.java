/*
 * Supplies ScreenTypeToNavGraphIdMapper objects, which need no dependencies, so each get() builds
 * a new mapper.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal;

import dagger.internal.Factory;

public final class ScreenTypeToNavGraphIdMapper_Factory implements Factory<ScreenTypeToNavGraphIdMapper> {
  @Override
  public ScreenTypeToNavGraphIdMapper get() {
    return newInstance();
  }

  public static ScreenTypeToNavGraphIdMapper_Factory create() {
    // The holder class is initialised only on the first create() call, so the single stateless
    // factory is built lazily and thread-safely by class loading.
    return InstanceHolder.INSTANCE;
  }

  public static ScreenTypeToNavGraphIdMapper newInstance() {
    return new ScreenTypeToNavGraphIdMapper();
  }

  private static final class InstanceHolder {
    private static final ScreenTypeToNavGraphIdMapper_Factory INSTANCE = new ScreenTypeToNavGraphIdMapper_Factory();
  }
}
