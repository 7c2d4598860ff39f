/*
 * Supplies a ScreenType by taking a SavedStateHandle from its provider and passing it to
 * CoreViewModelModule.provideScreenType on each get() call, with no caching.
 */
package com.ralleria.android.neutron.core.dagger.module;

import androidx.lifecycle.SavedStateHandle;

import com.quadafen.playplex.domain.model.ScreenType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreViewModelModule_ProvideScreenTypeFactory implements Factory<ScreenType> {
  private final CoreViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CoreViewModelModule_ProvideScreenTypeFactory(CoreViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // The module instance is reused by every get() call; only the SavedStateHandle is fetched anew
    // each time.
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ScreenType get() {
    return provideScreenType(module, savedStateHandleProvider.get());
  }

  public static CoreViewModelModule_ProvideScreenTypeFactory create(CoreViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CoreViewModelModule_ProvideScreenTypeFactory(module, savedStateHandleProvider);
  }

  public static ScreenType provideScreenType(CoreViewModelModule instance,
      SavedStateHandle savedStateHandle) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never hands out a null ScreenType.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenType(savedStateHandle));
  }
}
