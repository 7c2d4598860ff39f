/*
 * Supplies a ContentClickActionDispatcher that needs no dependencies. It calls
 * bindContentClickEventDispatcher$neutron_home_release on HomeFragmentModule.Companion_2 and
 * rejects a null result. The factory holds no state, so create() returns one shared instance from
 * a lazily initialised holder instead of allocating each time.
 */
package com.ralleria.android.neutron.dagger.module;

import com.ralleria.android.neutron.brand.ContentClickActionDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_Companion_BindContentClickEventDispatcher$neutron_home_releaseFactory implements Factory<ContentClickActionDispatcher> {
  @Override
  public ContentClickActionDispatcher get() {
    return bindContentClickEventDispatcher$neutron_home_release();
  }

  public static HomeFragmentModule_Companion_BindContentClickEventDispatcher$neutron_home_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ContentClickActionDispatcher bindContentClickEventDispatcher$neutron_home_release(
      ) {
    // The call is made statically on Companion_2, so no module instance is stored or needed. A
    // null return is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HomeFragmentModule.Companion_2.bindContentClickEventDispatcher$neutron_home_release());
  }

  private static final class InstanceHolder {
    private static final HomeFragmentModule_Companion_BindContentClickEventDispatcher$neutron_home_releaseFactory INSTANCE = new HomeFragmentModule_Companion_BindContentClickEventDispatcher$neutron_home_releaseFactory();
  }
}
