/*
 * Exposes NeutronCastActivityModule's provideVideoNavGraphNavigator as a Factory of
 * EventBasedGraphNavigator<VideoNavAction>. The factory keeps the module instance it was built
 * with. get() delegates to the static method, which calls the module method and rejects a null
 * result.
 */
package com.ralleria.android.neutron.chromecast.internal.dagger;

import com.ralleria.android.neutron.chromecast.internal.navigation.VideoNavAction;
import com.ralleria.android.neutron.modulesapi.navigation.navigators.EventBasedGraphNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NeutronCastActivityModule_ProvideVideoNavGraphNavigatorFactory implements Factory<EventBasedGraphNavigator<VideoNavAction>> {
  private final NeutronCastActivityModule module;

  public NeutronCastActivityModule_ProvideVideoNavGraphNavigatorFactory(
      NeutronCastActivityModule module) {
    this.module = module;
  }

  @Override
  public EventBasedGraphNavigator<VideoNavAction> get() {
    return provideVideoNavGraphNavigator(module);
  }

  public static NeutronCastActivityModule_ProvideVideoNavGraphNavigatorFactory create(
      NeutronCastActivityModule module) {
    return new NeutronCastActivityModule_ProvideVideoNavGraphNavigatorFactory(module);
  }

  public static EventBasedGraphNavigator<VideoNavAction> provideVideoNavGraphNavigator(
      NeutronCastActivityModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoNavGraphNavigator());
  }
}
