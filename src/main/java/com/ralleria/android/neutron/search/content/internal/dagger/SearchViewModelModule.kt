/*
 * Chooses, for each view model, which search and suggestion implementations to use based on the
 * injected SearchConfig. When kids compliant search is on, it selects local predictive items, the
 * kids report mapper and the compliant suggestion type. The search service flag selects either
 * remote search with the real suggestions delegate, or local search with a stub. SearchConfig is
 * unscoped, so each choice reflects the flags at the moment the view model's graph is built and
 * then stays fixed for that view model.
 */
package com.ralleria.android.neutron.search.content.internal.dagger

import com.ralleria.android.neutron.modulesapi.search.CompletedSearchReportMapper
import com.ralleria.android.neutron.modulesapi.search.GetPredictiveSearchItemsUseCase
import com.ralleria.android.neutron.modulesapi.search.KidsCompletedSearchReportMapper
import com.ralleria.android.neutron.modulesapi.search.SearchConfig
import com.ralleria.android.neutron.modulesapi.search.SearchReportMapper
import com.ralleria.android.neutron.search.compliant.usecase.GetPredictiveLocalSearchItemsUseCase
import com.ralleria.android.neutron.search.content.internal.SearchContentItemFactory
import com.ralleria.android.neutron.search.content.internal.data.RemoteSearchItemsPagedListFactory
import com.ralleria.android.neutron.search.content.internal.data.SearchAdapterItemMapper
import com.ralleria.android.neutron.search.content.internal.reporting.SearchStateUpdater
import com.ralleria.android.neutron.search.content.internal.usecase.GetRecentSearchItemsUseCase
import com.ralleria.android.neutron.search.content.internal.viewmodel.LocalSearchContentFlowViewModelDelegateExt
import com.ralleria.android.neutron.search.content.internal.viewmodel.LocalSearchViewModelDelegate
import com.ralleria.android.neutron.search.content.internal.viewmodel.RemoteSearchViewModelDelegate
import com.ralleria.android.neutron.search.content.internal.viewmodel.SearchViewModelDelegate
import com.ralleria.android.neutron.search.content.internal.viewmodel.SuggestionsViewModelDelegateImpl
import com.ralleria.android.neutron.search.internal.SuggestionAdapterItemMapper
import com.ralleria.android.neutron.search.internal.domain.SuggestionTypeDetector
import com.ralleria.android.neutron.search.internal.entity.SearchQueryValidator
import com.ralleria.android.neutron.search.internal.usecase.GetPredictiveRemoteSearchItemsUseCase
import com.ralleria.android.neutron.search.internal.usecase.LocalSearchUseCase
import com.ralleria.android.neutron.search.internal.viewmodel.LocalSearchGenericFlowViewModelDelegate
import com.ralleria.android.neutron.search.internal.viewmodel.SuggestionsViewModelDelegate
import com.ralleria.android.neutron.search.internal.viewmodel.SuggestionsViewModelDelegateStub

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.Provides

/**
 * Installed in ViewModelComponent, so these providers run when a view model is created, and their
 * choices hold for that view model's lifetime.
 */
@Module
@InstallIn(ViewModelComponent::class)
internal class SearchViewModelModule {

    @Provides
    fun providePredictiveSearchItemsUseCase(
        getPredictiveRemoteSearchItemsUseCase: GetPredictiveRemoteSearchItemsUseCase,
        getPredictiveLocalSearchItemsUseCase: GetPredictiveLocalSearchItemsUseCase,
        searchConfig: SearchConfig
    ): GetPredictiveSearchItemsUseCase {
        // Both use cases are constructed even though only one is returned, because Dagger resolves
        // every parameter before the body runs.
        return if (searchConfig.isKidsCompliantSearchEnabled) {
            getPredictiveLocalSearchItemsUseCase
        } else {
            getPredictiveRemoteSearchItemsUseCase
        }
    }

    @Provides
    fun provideSearchReportMapper(
        completedSearchReportMapper: CompletedSearchReportMapper,
        kidsCompletedSearchReportMapper: KidsCompletedSearchReportMapper,
        searchConfig: SearchConfig
    ): SearchReportMapper {
        // Example: with the flag on, SearchScreenPageViewViewModel receives
        // kidsCompletedSearchReportMapper and uses it to map every search state.
        return if (searchConfig.isKidsCompliantSearchEnabled) {
            kidsCompletedSearchReportMapper
        } else {
            completedSearchReportMapper
        }
    }

    @Provides
    fun provideSuggestionTypeDetector(
        searchConfig: SearchConfig
    ): SuggestionTypeDetector {
        // Order matters: compliant search is checked before predictive search, so with both flags
        // on the result is CompliantSearchEnabled.
        return when {
            searchConfig.isKidsCompliantSearchEnabled -> SuggestionTypeDetector.CompliantSearchEnabled()
            searchConfig.isPredictiveSearchEnabled -> SuggestionTypeDetector.PredictiveSearchEnabled()
            else -> SuggestionTypeDetector.PredictiveSearchDisabled
        }
    }

    @Provides
    fun provideSuggestionsViewModelDelegate(
        predictiveSearchItemsUseCase: GetPredictiveSearchItemsUseCase,
        recentSearchItemsUseCase: GetRecentSearchItemsUseCase,
        suggestionTypeDetector: SuggestionTypeDetector,
        itemMapper: SuggestionAdapterItemMapper,
        searchConfig: SearchConfig
    ): SuggestionsViewModelDelegate {
        // When isSearchServiceEnabled is false, the stub is returned. The injected use cases, detector
        // and mapper are then left unused.
        return if (searchConfig.isSearchServiceEnabled) {
            // In the kids app, isSearchServiceEnabled is true only through compliant search, so
            // this delegate is then paired with the local predictive use case chosen above.
            SuggestionsViewModelDelegateImpl(
                predictiveSearchItemsUseCase,
                recentSearchItemsUseCase,
                suggestionTypeDetector,
                itemMapper,
                searchConfig
            )
        } else {
            SuggestionsViewModelDelegateStub
        }
    }

    @Provides
    fun provideSearchViewModelDelegate(
        searchAdapterItemMapper: SearchAdapterItemMapper,
        remoteSearchItemsPagedListFactory: RemoteSearchItemsPagedListFactory,
        localSearchUseCase: LocalSearchUseCase,
        searchStateUpdater: SearchStateUpdater,
        searchQueryValidator: SearchQueryValidator,
        itemFactory: SearchContentItemFactory,
        searchConfig: SearchConfig
    ): SearchViewModelDelegate {

        // When the search service is on, results come from a remote paged list. Otherwise a local
        // delegate chain is assembled by hand, with searchStateUpdater and searchQueryValidator
        // each passed to two of its layers.
        return if (searchConfig.isSearchServiceEnabled) {
            RemoteSearchViewModelDelegate(remoteSearchItemsPagedListFactory, searchAdapterItemMapper, searchStateUpdater, itemFactory)
        } else {
            // The outer delegate wraps the generic local flow, which wraps the content-specific
            // extension. All three are built here rather than injected, so each call creates a new
            // chain.
            LocalSearchViewModelDelegate(
                searchStateUpdater,
                searchAdapterItemMapper,
                LocalSearchGenericFlowViewModelDelegate(
                    localSearchUseCase,
                    searchQueryValidator,
                    LocalSearchContentFlowViewModelDelegateExt(searchStateUpdater, searchQueryValidator, itemFactory)
                )
            )
        }
    }
}
