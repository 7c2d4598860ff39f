/*
 * Supplies KeyModule's view-model key string through a stateless Dagger factory, shared as one
 * lazily created instance.
 */
package com.sybenia.android.neutron.legal.reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalaLegalPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BalaLegalPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide() returns null, so a null
    // key never reaches the set.
    return Preconditions.checkNotNullFromProvides(BalaLegalPageViewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when create() first touches this holder class, and the JVM's class
   * initialization runs that only once.
   */
  private static final class InstanceHolder {
    private static final BalaLegalPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BalaLegalPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
