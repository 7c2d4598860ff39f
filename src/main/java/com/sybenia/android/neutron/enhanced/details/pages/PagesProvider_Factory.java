/*
 * Builds PagesProvider instances for Dagger from eleven javax.inject Providers, one per
 * PagesProvider constructor argument. The constructor and create() only store the providers. get()
 * asks every provider for a value, in field order, and passes the eleven results to newInstance(),
 * which calls the PagesProvider constructor. The factory holds no state besides its final
 * providers, so each get() asks every provider again and returns a new PagesProvider. Whether the
 * dependencies inside it are shared depends only on the providers.
 */
package com.sybenia.android.neutron.enhanced.details.pages;

import com.sybenia.android.neutron.details.common.navigation.DetailsNavigationRequestDispatcher;
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsEpisodesFactory;
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsMoreLikeThisFactory;
import com.sybenia.android.neutron.enhanced.details.usecase.GetLatestWatchedSeasonIndexUseCase;
import com.sybenia.android.neutron.enhanced.details.usecase.GetPersonContextUseCase;
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory;
import com.ralleria.android.neutron.modulesapi.dialog.ErrorDialogUiConfigFactory;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase;
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.CoreModelPagedListFactory;
import com.quadafen.playplex.main.model.CoreModel;
import com.quadafen.playplex.session.VideoSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagesProvider_Factory implements Factory<PagesProvider> {
  /**
   * The fields are declared in the constructor's parameter order, and get() reads them in that
   * same order, first to last.
   */
  private final Provider<CoreModel> modelProvider;

  private final Provider<CoreModelPagedListFactory> pagedListFactoryProvider;

  private final Provider<DetailsNavigationRequestDispatcher> detailsNavigatorProvider;

  private final Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider;

  private final Provider<CardDataDetailsEpisodesFactory> cardDataDetailsEpisodesFactoryProvider;

  private final Provider<CardDataDetailsMoreLikeThisFactory>
      cardDataDetailsMoreLikeThisFactoryProvider;

  /**
   * Supplies the seventh constructor argument. Its position must match between the constructor,
   * create(), get() and newInstance().
   */
  private final Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider;

  private final Provider<GetLatestWatchedSeasonIndexUseCase>
      getLatestWatchedSeasonIndexUseCaseProvider;

  private final Provider<VideoSessionRepository> videoSessionRepositoryProvider;

  private final Provider<GetPersonContextUseCase> getPersonContextUseCaseProvider;

  /**
   * This is the last provider in the order, so it is asked only after the ten before it have
   * returned a value.
   */
  private final Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider;

  /**
   * Only stores the providers. None of them is called here, so building the factory never creates
   * a dependency and never fails on one.
   */
  public PagesProvider_Factory(Provider<CoreModel> modelProvider,
      Provider<CoreModelPagedListFactory> pagedListFactoryProvider,
      Provider<DetailsNavigationRequestDispatcher> detailsNavigatorProvider,
      Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider,
      Provider<CardDataDetailsEpisodesFactory> cardDataDetailsEpisodesFactoryProvider,
      Provider<CardDataDetailsMoreLikeThisFactory> cardDataDetailsMoreLikeThisFactoryProvider,
      Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider,
      Provider<GetLatestWatchedSeasonIndexUseCase> getLatestWatchedSeasonIndexUseCaseProvider,
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<GetPersonContextUseCase> getPersonContextUseCaseProvider,
      Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider) {
    this.modelProvider = modelProvider;
    this.pagedListFactoryProvider = pagedListFactoryProvider;
    this.detailsNavigatorProvider = detailsNavigatorProvider;
    this.errorDialogViewModelFactoryProvider = errorDialogViewModelFactoryProvider;
    this.cardDataDetailsEpisodesFactoryProvider = cardDataDetailsEpisodesFactoryProvider;
    this.cardDataDetailsMoreLikeThisFactoryProvider = cardDataDetailsMoreLikeThisFactoryProvider;
    this.getSeasonsUseCaseProvider = getSeasonsUseCaseProvider;
    this.getLatestWatchedSeasonIndexUseCaseProvider = getLatestWatchedSeasonIndexUseCaseProvider;
    this.videoSessionRepositoryProvider = videoSessionRepositoryProvider;
    this.getPersonContextUseCaseProvider = getPersonContextUseCaseProvider;
    this.errorDialogUiConfigFactoryProvider = errorDialogUiConfigFactoryProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in field order. If any
   * provider throws, no PagesProvider is built and the providers after it are never asked.
   */
  @Override
  public PagesProvider get() {
    return newInstance(modelProvider.get(), pagedListFactoryProvider.get(), detailsNavigatorProvider.get(), errorDialogViewModelFactoryProvider.get(), cardDataDetailsEpisodesFactoryProvider.get(), cardDataDetailsMoreLikeThisFactoryProvider.get(), getSeasonsUseCaseProvider.get(), getLatestWatchedSeasonIndexUseCaseProvider.get(), videoSessionRepositoryProvider.get(), getPersonContextUseCaseProvider.get(), errorDialogUiConfigFactoryProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor and just forwards them. No
   * provider is resolved until get() runs.
   */
  public static PagesProvider_Factory create(Provider<CoreModel> modelProvider,
      Provider<CoreModelPagedListFactory> pagedListFactoryProvider,
      Provider<DetailsNavigationRequestDispatcher> detailsNavigatorProvider,
      Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider,
      Provider<CardDataDetailsEpisodesFactory> cardDataDetailsEpisodesFactoryProvider,
      Provider<CardDataDetailsMoreLikeThisFactory> cardDataDetailsMoreLikeThisFactoryProvider,
      Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider,
      Provider<GetLatestWatchedSeasonIndexUseCase> getLatestWatchedSeasonIndexUseCaseProvider,
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<GetPersonContextUseCase> getPersonContextUseCaseProvider,
      Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider) {
    return new PagesProvider_Factory(modelProvider, pagedListFactoryProvider, detailsNavigatorProvider, errorDialogViewModelFactoryProvider, cardDataDetailsEpisodesFactoryProvider, cardDataDetailsMoreLikeThisFactoryProvider, getSeasonsUseCaseProvider, getLatestWatchedSeasonIndexUseCaseProvider, videoSessionRepositoryProvider, getPersonContextUseCaseProvider, errorDialogUiConfigFactoryProvider);
  }

  /**
   * Builds a PagesProvider straight from ready values, with no Provider involved, in the same
   * positional order get() uses. The argument order must follow the PagesProvider constructor's
   * parameter order.
   */
  public static PagesProvider newInstance(CoreModel model,
      CoreModelPagedListFactory pagedListFactory,
      DetailsNavigationRequestDispatcher detailsNavigator,
      GenericErrorDialogViewModelFactory errorDialogViewModelFactory,
      CardDataDetailsEpisodesFactory cardDataDetailsEpisodesFactory,
      CardDataDetailsMoreLikeThisFactory cardDataDetailsMoreLikeThisFactory,
      GetSeasonsUseCase getSeasonsUseCase,
      GetLatestWatchedSeasonIndexUseCase getLatestWatchedSeasonIndexUseCase,
      VideoSessionRepository videoSessionRepository,
      GetPersonContextUseCase getPersonContextUseCase,
      ErrorDialogUiConfigFactory errorDialogUiConfigFactory) {
    // Each call creates a new PagesProvider, because this factory caches nothing.
    return new PagesProvider(model, pagedListFactory, detailsNavigator, errorDialogViewModelFactory, cardDataDetailsEpisodesFactory, cardDataDetailsMoreLikeThisFactory, getSeasonsUseCase, getLatestWatchedSeasonIndexUseCase, videoSessionRepository, getPersonContextUseCase, errorDialogUiConfigFactory);
  }
}
