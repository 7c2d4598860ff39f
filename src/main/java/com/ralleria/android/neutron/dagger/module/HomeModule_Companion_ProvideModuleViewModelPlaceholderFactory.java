/*
 * Provides the ModuleViewModelFactory that HomeModule.Companion.provideModuleViewModelPlaceholder
 * builds from seven dependencies. These are a StaticEndpointRepository, a pagination config
 * provider, a ModuleItemFactory, a NavIdParamUpdater, a video session repository with its separate
 * writer, and a GetFirstEpisodeUseCase. get resolves the seven providers in declaration order on
 * every call and forwards them, and the static method accepts them already resolved. Both paths
 * reject a null result with a NullPointerException.
 */
package com.ralleria.android.neutron.dagger.module;

import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider;
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetFirstEpisodeUseCase;
import com.ralleria.android.neutron.modulesapi.moduleui.ModuleItemFactory;
import com.ralleria.android.neutron.moduleui.ModuleViewModelFactory;
import com.quadafen.playplex.domain.StaticEndpointRepository;
import com.quadafen.playplex.session.VideoSessionRepository;
import com.quadafen.playplex.session.VideoSessionRepositoryWriter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Its product type is ModuleViewModelFactory, even though the binding and its method carry the
 * placeholder name.
 */
public final class HomeModule_Companion_ProvideModuleViewModelPlaceholderFactory implements Factory<ModuleViewModelFactory> {
  /**
   * Supplies the StaticEndpointRepository passed as the first argument.
   */
  private final Provider<StaticEndpointRepository> repositoryProvider;

  /**
   * Pagination settings source, second argument.
   */
  private final Provider<NeutronPaginationConfigProvider> paginationConfigProvider;

  /**
   * Receives a ModuleItemFactory, the same type that
   * HomeModule.Companion.providePlaceholderModuleItemFactory returns.
   */
  private final Provider<ModuleItemFactory> moduleItemFactoryProvider;

  /**
   * A NavIdParamUpdater, the same type that HomeModule.Companion.provideNavIdParamUpdater returns.
   */
  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  /**
   * Session repository passed fifth; its writer counterpart, VideoSessionRepositoryWriter, comes
   * from the next provider as a distinct type.
   */
  private final Provider<VideoSessionRepository> sessionRepoReaderProvider;

  private final Provider<VideoSessionRepositoryWriter> sessionRepoWriterProvider;

  private final Provider<GetFirstEpisodeUseCase> getFirstEpisodeUseCaseProvider;

  /**
   * Only stores the seven providers; the dependencies are created when get runs.
   */
  public HomeModule_Companion_ProvideModuleViewModelPlaceholderFactory(
      Provider<StaticEndpointRepository> repositoryProvider,
      Provider<NeutronPaginationConfigProvider> paginationConfigProvider,
      Provider<ModuleItemFactory> moduleItemFactoryProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<VideoSessionRepository> sessionRepoReaderProvider,
      Provider<VideoSessionRepositoryWriter> sessionRepoWriterProvider,
      Provider<GetFirstEpisodeUseCase> getFirstEpisodeUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.paginationConfigProvider = paginationConfigProvider;
    this.moduleItemFactoryProvider = moduleItemFactoryProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.sessionRepoReaderProvider = sessionRepoReaderProvider;
    this.sessionRepoWriterProvider = sessionRepoWriterProvider;
    this.getFirstEpisodeUseCaseProvider = getFirstEpisodeUseCaseProvider;
  }

  @Override
  public ModuleViewModelFactory get() {
    // Each call queries all seven providers again, repository first and use case last, so this
    // class caches no ModuleViewModelFactory.
    return provideModuleViewModelPlaceholder(repositoryProvider.get(), paginationConfigProvider.get(), moduleItemFactoryProvider.get(), navIdParamUpdaterProvider.get(), sessionRepoReaderProvider.get(), sessionRepoWriterProvider.get(), getFirstEpisodeUseCaseProvider.get());
  }

  public static HomeModule_Companion_ProvideModuleViewModelPlaceholderFactory create(
      Provider<StaticEndpointRepository> repositoryProvider,
      Provider<NeutronPaginationConfigProvider> paginationConfigProvider,
      Provider<ModuleItemFactory> moduleItemFactoryProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<VideoSessionRepository> sessionRepoReaderProvider,
      Provider<VideoSessionRepositoryWriter> sessionRepoWriterProvider,
      Provider<GetFirstEpisodeUseCase> getFirstEpisodeUseCaseProvider) {
    return new HomeModule_Companion_ProvideModuleViewModelPlaceholderFactory(repositoryProvider, paginationConfigProvider, moduleItemFactoryProvider, navIdParamUpdaterProvider, sessionRepoReaderProvider, sessionRepoWriterProvider, getFirstEpisodeUseCaseProvider);
  }

  public static ModuleViewModelFactory provideModuleViewModelPlaceholder(
      StaticEndpointRepository repository, NeutronPaginationConfigProvider paginationConfigProvider,
      ModuleItemFactory moduleItemFactory, NavIdParamUpdater navIdParamUpdater,
      VideoSessionRepository sessionRepoReader, VideoSessionRepositoryWriter sessionRepoWriter,
      GetFirstEpisodeUseCase getFirstEpisodeUseCase) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideModuleViewModelPlaceholder(repository, paginationConfigProvider, moduleItemFactory, navIdParamUpdater, sessionRepoReader, sessionRepoWriter, getFirstEpisodeUseCase));
  }
}
