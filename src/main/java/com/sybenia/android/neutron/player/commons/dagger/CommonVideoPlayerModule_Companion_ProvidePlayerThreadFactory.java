/*
 * Supplies PlayerThread to Dagger with no dependencies, by delegating to
 * CommonVideoPlayerModule.Companion and rejecting a null result.
 */
package com.sybenia.android.neutron.player.commons.dagger;

import com.sybenia.android.neutron.player.commons.api.thread.PlayerThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonVideoPlayerModule_Companion_ProvidePlayerThreadFactory implements Factory<PlayerThread> {
  @Override
  public PlayerThread get() {
    return providePlayerThread();
  }

  public static CommonVideoPlayerModule_Companion_ProvidePlayerThreadFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerThread providePlayerThread() {
    return Preconditions.checkNotNullFromProvides(CommonVideoPlayerModule.Companion.providePlayerThread());
  }

  /**
   * The JVM initializes this holder once, on first use, so every create() returns the same
   * factory; each get() still calls the module method again.
   */
  private static final class InstanceHolder {
    private static final CommonVideoPlayerModule_Companion_ProvidePlayerThreadFactory INSTANCE = new CommonVideoPlayerModule_Companion_ProvidePlayerThreadFactory();
  }
}
