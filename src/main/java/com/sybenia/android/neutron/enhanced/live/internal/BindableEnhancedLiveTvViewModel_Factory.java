/*
 * Builds a BindableEnhancedLiveTvViewModel for Dagger. The four providers are fixed at
 * construction, and each get() takes one value from every provider and hands them to newInstance,
 * which calls the constructor. create is the static way to get a factory, and newInstance the way
 * to get a view model when the dependencies are already at hand.
 */
package com.sybenia.android.neutron.enhanced.live.internal;

import com.sybenia.android.neutron.enhanced.live.internal.item.LiveTvItemViewModelFactory;
import com.sybenia.android.neutron.enhanced.live.internal.items.EnhancedLiveTvAdapterItemFactory;
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.CoreModelPagedListFactory;
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindableEnhancedLiveTvViewModel_Factory implements Factory<BindableEnhancedLiveTvViewModel> {
  /**
   * Each provider field is final and set once in the constructor, and the factory keeps no other
   * state, so one instance can serve any number of get() calls.
   */
  private final Provider<CoreModelPagedListFactory> pagedListFactoryProvider;

  private final Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider;

  private final Provider<LiveTvItemViewModelFactory> liveTVItemViewModelFactoryProvider;

  private final Provider<EnhancedLiveTvAdapterItemFactory> enhancedLiveTvAdapterItemFactoryProvider;

  public BindableEnhancedLiveTvViewModel_Factory(
      Provider<CoreModelPagedListFactory> pagedListFactoryProvider,
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<LiveTvItemViewModelFactory> liveTVItemViewModelFactoryProvider,
      Provider<EnhancedLiveTvAdapterItemFactory> enhancedLiveTvAdapterItemFactoryProvider) {
    this.pagedListFactoryProvider = pagedListFactoryProvider;
    this.getScreenModulesUseCaseProvider = getScreenModulesUseCaseProvider;
    this.liveTVItemViewModelFactoryProvider = liveTVItemViewModelFactoryProvider;
    this.enhancedLiveTvAdapterItemFactoryProvider = enhancedLiveTvAdapterItemFactoryProvider;
  }

  @Override
  public BindableEnhancedLiveTvViewModel get() {
    // All four providers are queried again on every call, in constructor order. Whether two view
    // models share a dependency depends only on what each provider returns, not on this factory.
    return newInstance(pagedListFactoryProvider.get(), getScreenModulesUseCaseProvider.get(), liveTVItemViewModelFactoryProvider.get(), enhancedLiveTvAdapterItemFactoryProvider.get());
  }

  public static BindableEnhancedLiveTvViewModel_Factory create(
      Provider<CoreModelPagedListFactory> pagedListFactoryProvider,
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<LiveTvItemViewModelFactory> liveTVItemViewModelFactoryProvider,
      Provider<EnhancedLiveTvAdapterItemFactory> enhancedLiveTvAdapterItemFactoryProvider) {
    return new BindableEnhancedLiveTvViewModel_Factory(pagedListFactoryProvider, getScreenModulesUseCaseProvider, liveTVItemViewModelFactoryProvider, enhancedLiveTvAdapterItemFactoryProvider);
  }

  /**
   * Arguments pass straight to the constructor in the same order. A change to the view model's
   * constructor signature needs matching changes here, in get() and in create.
   */
  public static BindableEnhancedLiveTvViewModel newInstance(
      CoreModelPagedListFactory pagedListFactory,
      GetScreenModulesUseCase getScreenModulesUseCase,
      LiveTvItemViewModelFactory liveTVItemViewModelFactory,
      EnhancedLiveTvAdapterItemFactory enhancedLiveTvAdapterItemFactory) {
    return new BindableEnhancedLiveTvViewModel(pagedListFactory, getScreenModulesUseCase, liveTVItemViewModelFactory, enhancedLiveTvAdapterItemFactory);
  }
}
