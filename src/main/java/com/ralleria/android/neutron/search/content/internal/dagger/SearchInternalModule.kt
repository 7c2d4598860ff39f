/*
 * Wires the search module's application-wide graph. Each @Binds entry exposes an implementation
 * class under the interface other code injects, and the companion provides the search config and
 * the recent search repository. SearchCompliantRepositoryImpl backs two interfaces,
 * SearchCompliantRepository and SearchCompliantRepositoryBinder. SearchConfig is provided without
 * a scope, so anything that injects it gets a fresh SearchConfigProvider result as of its own
 * creation.
 */
package com.ralleria.android.neutron.search.content.internal.dagger

import com.sybenia.shared.datetime.CurrentTimeProvider
import com.ralleria.android.neutron.modulesapi.search.AbandonedSearchReportMapper
import com.ralleria.android.neutron.modulesapi.search.CompletedSearchReportMapper
import com.ralleria.android.neutron.modulesapi.search.ConvertedSearchReportMapper
import com.ralleria.android.neutron.modulesapi.search.KidsCompletedSearchReportMapper
import com.ralleria.android.neutron.modulesapi.search.SearchCompliantRepository
import com.ralleria.android.neutron.modulesapi.search.SearchCompliantRepositoryBinder
import com.ralleria.android.neutron.modulesapi.search.SearchConfig
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.ralleria.android.neutron.search.compliant.internal.repository.SearchCompliantRepositoryImpl
import com.ralleria.android.neutron.search.content.integrationapi.dao.RecentSearchDao
import com.ralleria.android.neutron.search.content.internal.config.SearchConfigProvider
import com.ralleria.android.neutron.search.content.internal.BindableSuggestionAdapterItemMapper
import com.ralleria.android.neutron.search.content.internal.BindableSuggestionAdapterItemMapperImpl
import com.ralleria.android.neutron.search.content.internal.reporting.SearchSharedStatePublisherImpl
import com.ralleria.android.neutron.search.content.internal.reporting.mappers.AbandonedSearchReportMapperImpl
import com.ralleria.android.neutron.search.content.internal.reporting.mappers.CompletedSearchReportMapperImpl
import com.ralleria.android.neutron.search.content.internal.reporting.mappers.ConvertedSearchReportMapperImpl
import com.ralleria.android.neutron.search.content.internal.reporting.mappers.KidsCompletedSearchReportMapperImpl
import com.ralleria.android.neutron.search.content.internal.repository.RecentSearchRepository
import com.ralleria.android.neutron.search.content.internal.repository.RecentSearchRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

import javax.inject.Singleton

/**
 * Installed in SingletonComponent, so these bindings are also visible to child components such as
 * the ViewModelComponent used by SearchViewModelModule.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface SearchInternalModule {

    @Binds
    fun bindCompletedSearchReportMapper(completedSearchReportMapperImpl: CompletedSearchReportMapperImpl): CompletedSearchReportMapper

    @Binds
    fun bindKidsCompletedSearchReportMapper(kidsCompletedSearchReportMapperImpl: KidsCompletedSearchReportMapperImpl): KidsCompletedSearchReportMapper

    @Binds
    fun bindConvertedSearchReportMapper(convertedSearchReportMapperImpl: ConvertedSearchReportMapperImpl): ConvertedSearchReportMapper

    @Binds
    fun bindAbandonedSearchReportMapper(abandonedSearchReportMapperImpl: AbandonedSearchReportMapperImpl): AbandonedSearchReportMapper

    @Binds
    fun bindSearchSharedStatePublisher(searchSharedStatePublisherImpl: SearchSharedStatePublisherImpl): SearchSharedState.Publisher

    @Binds
    fun bindSearchCompliantRepository(searchCompliantRepositoryImpl: SearchCompliantRepositoryImpl): SearchCompliantRepository

    @Binds
    fun bindSearchCompliantRepositoryBinder(searchCompliantRepositoryImpl: SearchCompliantRepositoryImpl): SearchCompliantRepositoryBinder

    @Binds
    fun bindBindableSuggestionAdapterItemMapper(bindableSuggestionAdapterItemMapperImpl: BindableSuggestionAdapterItemMapperImpl): BindableSuggestionAdapterItemMapper

    companion object {

        /** The search features as the configuration and the feature flags set them now. */
        @Provides
        fun provideSearchConfig(searchConfigProvider: SearchConfigProvider): SearchConfig = searchConfigProvider.provideConfig()

        @Provides
        @Singleton
        fun provideRecentSearchRepository(recentSearchDao: RecentSearchDao, timeProvider: CurrentTimeProvider): RecentSearchRepository {
            // The implementation is constructed by hand here, so its constructor needs no @Inject
            // annotation.
            return RecentSearchRepositoryImpl(recentSearchDao, timeProvider)
        }
    }
}
