/*
 * Builds an EnhancedLiveTvViewModel for Dagger from three providers fixed at construction. Each
 * get() pulls one value from each provider and routes them through newInstance into the
 * constructor. Unlike BindableEnhancedLiveTvViewModel_Factory, it takes no adapter item factory.
 */
package com.sybenia.android.neutron.enhanced.live.internal;

import com.sybenia.android.neutron.enhanced.live.internal.item.LiveTvItemViewModelFactory;
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.CoreModelPagedListFactory;
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnhancedLiveTvViewModel_Factory implements Factory<EnhancedLiveTvViewModel> {
  private final Provider<CoreModelPagedListFactory> pagedListFactoryProvider;

  private final Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider;

  private final Provider<LiveTvItemViewModelFactory> liveTvItemViewModelFactoryProvider;

  public EnhancedLiveTvViewModel_Factory(
      Provider<CoreModelPagedListFactory> pagedListFactoryProvider,
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<LiveTvItemViewModelFactory> liveTvItemViewModelFactoryProvider) {
    this.pagedListFactoryProvider = pagedListFactoryProvider;
    this.getScreenModulesUseCaseProvider = getScreenModulesUseCaseProvider;
    this.liveTvItemViewModelFactoryProvider = liveTvItemViewModelFactoryProvider;
  }

  @Override
  public EnhancedLiveTvViewModel get() {
    // Providers are read anew on every call, in the order the constructor expects, so a fresh view
    // model comes back each time with whatever each provider currently supplies.
    return newInstance(pagedListFactoryProvider.get(), getScreenModulesUseCaseProvider.get(), liveTvItemViewModelFactoryProvider.get());
  }

  public static EnhancedLiveTvViewModel_Factory create(
      Provider<CoreModelPagedListFactory> pagedListFactoryProvider,
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<LiveTvItemViewModelFactory> liveTvItemViewModelFactoryProvider) {
    return new EnhancedLiveTvViewModel_Factory(pagedListFactoryProvider, getScreenModulesUseCaseProvider, liveTvItemViewModelFactoryProvider);
  }

  /**
   * This is usable without providers, for example when the three collaborators are built by hand.
   * Its parameter order mirrors the constructor and must change together with it.
   */
  public static EnhancedLiveTvViewModel newInstance(CoreModelPagedListFactory pagedListFactory,
      GetScreenModulesUseCase getScreenModulesUseCase,
      LiveTvItemViewModelFactory liveTvItemViewModelFactory) {
    return new EnhancedLiveTvViewModel(pagedListFactory, getScreenModulesUseCase, liveTvItemViewModelFactory);
  }
}
