/*
 * Maps the domain layer's API interfaces onto their internal implementations in the app-wide Hilt
 * component, so callers inject the interface and receive the implementation. Every @Binds here
 * carries no scope, so whether an instance is shared depends on the implementation's own
 * annotation. One binding joins the multibound set of app-scope initializers, and the one object
 * built by hand comes from a @Provides method in the companion. Implementations from the season,
 * module and screen subpackages are imported; the others sit in this package.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.quadafen.playplex.domain.Repository
import com.quadafen.playplex.domain.RepositoryImpl
import com.quadafen.playplex.main.model.CoreModel
import com.ralleria.android.neutron.domain.usecase.internal.season.GetLastSeasonUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.season.GetOldestSeasonUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.module.CoreModelPagedListFactoryImpl
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetCoreModelsFromUrlUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.CoreModelPagedListFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeByNumberUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeForIndexUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeFromLastSeasonUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeSeriesPairUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromSeasonUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromUrlUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetLiveTvListUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetNextEpisodeUseCaseProvider
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPageItemsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeriesUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSingleContentUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetUniversalItemsFeedUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.UpNextUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.season.GetLastSeasonUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.season.GetOldestSeasonUseCase
import com.ralleria.android.neutron.modulesapi.player.GetFirstEpisodeForSeriesUseCase
import com.ralleria.android.neutron.modulesapi.player.VideoItemConverter
import com.ralleria.android.neutron.modulesapi.domain.usecase.videosession.GetVideoSessionUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.videosession.ObserveVideoSessionUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetFirstClipForSeriesUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetFirstEpisodeUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetTemplateZoneUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetTrailerUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.ralleria.android.neutron.domain.usecase.internal.screen.GetScreenModulesUseCaseImpl
import com.ralleria.android.neutron.modulesapi.auth.RoadblockScreenDataProvider
import com.ralleria.android.neutron.domain.usecase.internal.roadblockscreen.RoadblockScreenFromWelcomeScreenProvider
import com.ralleria.android.neutron.domain.usecase.internal.roadblockscreen.RoadblockScreenProvider
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.ralleria.android.neutron.modulesapi.prefetch.content.PrefetchContentBinder
import com.ralleria.android.neutron.domain.internal.AppConfigurationInitializedHandler
import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer
import dagger.Provides
import dagger.multibindings.IntoSet
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Binds the domain use cases and the repository to their implementations. */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class DomainUseCaseModule {
    @Binds
    @IntoSet
    abstract fun bindAppConfigurationInitializedHandler(impl: AppConfigurationInitializedHandler): AppScopeInitializer

    /**
     * The handler calls this binder's bind once the first app configuration has loaded, and
     * reaches it through a Lazy, so it is built only then.
     */
    @Binds
    abstract fun bindPrefetchContentBinder(impl: PrefetchContentBinderImpl): PrefetchContentBinder

    @Binds
    abstract fun bindGetCoreModelsFromUrlUseCase(impl: GetCoreModelsFromUrlUseCaseImpl): GetCoreModelsFromUrlUseCase

    @Binds
    abstract fun bindGetEpisodeByNumberUseCase(impl: GetEpisodeByNumberUseCaseImpl): GetEpisodeByNumberUseCase

    @Binds
    abstract fun bindGetEpisodeForIndexUseCase(impl: GetEpisodeForIndexUseCaseImpl): GetEpisodeForIndexUseCase

    @Binds
    abstract fun bindGetEpisodeFromLastSeasonUseCase(impl: GetEpisodeFromLastSeasonUseCaseImpl): GetEpisodeFromLastSeasonUseCase

    @Binds
    abstract fun bindGetEpisodeSeriesPairUseCase(impl: GetEpisodeSeriesPairUseCaseImpl): GetEpisodeSeriesPairUseCase

    @Binds
    abstract fun bindGetEpisodeUseCase(impl: GetEpisodeUseCaseImpl): GetEpisodeUseCase

    @Binds
    abstract fun bindGetEpisodesFromSeasonUseCase(impl: GetEpisodesFromSeasonUseCaseImpl): GetEpisodesFromSeasonUseCase

    @Binds
    abstract fun bindGetEpisodesFromUrlUseCase(impl: GetEpisodesFromUrlUseCaseImpl): GetEpisodesFromUrlUseCase

    /**
     * GetEpisodesUseCaseImpl fetches one page of episodes, adding the page number and page size to
     * the param's url.
     */
    @Binds
    abstract fun bindGetEpisodesUseCase(impl: GetEpisodesUseCaseImpl): GetEpisodesUseCase

    /**
     * The interface comes from the player API; GetFirstEpisodeForSeriesUseCaseImpl picks the first
     * or last long-form item by the series' sort order and fails on a series that has none.
     */
    @Binds
    abstract fun bindGetFirstEpisodeForSeriesUseCase(impl: GetFirstEpisodeForSeriesUseCaseImpl): GetFirstEpisodeForSeriesUseCase

    @Binds
    abstract fun bindGetLiveTvListUseCase(impl: GetLiveTvListUseCaseImpl): GetLiveTvListUseCase

    /**
     * GetNextEpisodeUseCaseProviderImpl looks up the item after the given episode by mgid; for the
     * last episode, or one not found, its Single fails.
     */
    @Binds
    abstract fun bindGetNextEpisodeUseCaseProvider(impl: GetNextEpisodeUseCaseProviderImpl): GetNextEpisodeUseCaseProvider

    /**
     * Bound for CoreModel alone, so a GetPageItemsUseCase with another type argument has no
     * binding here; its implementation delegates to the universal items feed use case bound below.
     */
    @Binds
    abstract fun bindGetPageItemsUseCase(impl: GetPageItemsUseCaseImpl): GetPageItemsUseCase<CoreModel>

    @Binds
    abstract fun bindGetSeasonsUseCase(impl: GetSeasonsUseCaseImpl): GetSeasonsUseCase

    @Binds
    abstract fun bindGetSeriesUseCase(impl: GetSeriesUseCaseImpl): GetSeriesUseCase

    @Binds
    abstract fun bindGetSingleContentUseCase(impl: GetSingleContentUseCaseImpl): GetSingleContentUseCase

    /**
     * Called by GetPageItemsUseCaseImpl with the repository and the page param.
     */
    @Binds
    abstract fun bindGetUniversalItemsFeedUseCase(impl: GetUniversalItemsFeedUseCaseImpl): GetUniversalItemsFeedUseCase

    @Binds
    abstract fun bindUpNextUseCase(impl: UpNextUseCaseImpl): UpNextUseCase

    @Binds
    abstract fun bindVideoItemConverter(impl: VideoItemConverterImpl): VideoItemConverter

    @Binds
    abstract fun bindGetLastSeasonUseCase(impl: GetLastSeasonUseCaseImpl): GetLastSeasonUseCase

    @Binds
    abstract fun bindGetOldestSeasonUseCase(impl: GetOldestSeasonUseCaseImpl): GetOldestSeasonUseCase

    @Binds
    abstract fun bindCoreModelPagedListFactory(impl: CoreModelPagedListFactoryImpl): CoreModelPagedListFactory

    /**
     * Binds the base Repository type to RepositoryImpl; the use case implementations shown inject
     * StaticEndpointRepository instead.
     */
    @Binds
    abstract fun bindRepository(impl: RepositoryImpl): Repository

    @Binds
    abstract fun bindGetVideoSessionUseCase(impl: GetVideoSessionUseCaseImpl): GetVideoSessionUseCase

    @Binds
    abstract fun bindObserveVideoSessionUseCase(impl: ObserveVideoSessionUseCaseImpl): ObserveVideoSessionUseCase

    @Binds
    abstract fun bindGetFirstClipForSeriesUseCase(impl: GetFirstClipForSeriesUseCaseImpl): GetFirstClipForSeriesUseCase

    @Binds
    abstract fun bindGetFirstEpisodeUseCase(impl: GetFirstEpisodeUseCaseImpl): GetFirstEpisodeUseCase

    @Binds
    abstract fun bindGetTemplateZoneUseCase(impl: GetTemplateZoneUseCaseImpl): GetTemplateZoneUseCase

    @Binds
    abstract fun bindGetTrailerUseCase(impl: GetTrailerUseCaseImpl): GetTrailerUseCase

    @Binds
    abstract fun bindGetScreenModulesUseCase(impl: GetScreenModulesUseCaseImpl): GetScreenModulesUseCase

    /**
     * RoadblockScreenDataProvider is bound separately from RoadblockScreenProvider, which the
     * companion below supplies.
     */
    @Binds
    abstract fun bindRoadblockScreenDataProvider(impl: RoadblockScreenDataProviderImpl): RoadblockScreenDataProvider

    companion object {
        /** The roadblock screen comes from the welcome screen's roadblock feed. */
        @Provides
        fun provideRoadblockScreenProvider(
            appConfigurationHolder: ReferenceHolder<AppConfiguration>,
            repository: StaticEndpointRepository
        ): RoadblockScreenProvider = RoadblockScreenFromWelcomeScreenProvider(appConfigurationHolder, repository)
    }
}
