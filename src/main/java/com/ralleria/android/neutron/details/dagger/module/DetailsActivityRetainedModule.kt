/*
 * Installs in the activity-retained component one shared season selection publisher and the
 * factories of the long-form and short-form pages. Each factory receives two builders over the
 * same paged list factory. The season-based delegate also takes the shared publisher, the season
 * selector factory, the seasons use case and the reporter. The simple delegate takes only the
 * model, the page type and the list factory. Both builders ignore their second argument. Long-form
 * delegates report as Page.EPISODES and short-form ones as Page.EXTRAS, which PageViewModel then
 * uses to choose title and layout.
 */
package com.ralleria.android.neutron.details.dagger.module

import com.ralleria.android.neutron.details.PageViewModelFactory
import com.ralleria.android.neutron.details.delegate.season.SeasonBasedPageViewModelDelegate
import com.ralleria.android.neutron.details.delegate.simplepage.SimplePageViewModelDelegate
import com.ralleria.android.neutron.details.longform.LongFormItemAdapterItem
import com.ralleria.android.neutron.details.longform.LongFormPagedListFactory
import com.ralleria.android.neutron.details.seasons.SeasonSelectorSharedState
import com.ralleria.android.neutron.details.seasons.SeasonSelectorSharedStateImpl
import com.ralleria.android.neutron.details.seasons.SeasonSelectorViewModel
import com.ralleria.android.neutron.details.shortform.ShortFormItemAdapterItem
import com.ralleria.android.neutron.details.shortform.ShortFormPagedListFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.sybenia.android.neutron.details.common.reporting.DetailsPageReporter
import com.quadafen.playplex.reporting.pageinfo.Page
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

/** The details screen's pages and the season selection that its view models share. */
@Module
@InstallIn(ActivityRetainedComponent::class)
class DetailsActivityRetainedModule {

    /**
     * The retained scope gives one SeasonSelectorSharedStateImpl per retained component, which
     * outlives configuration changes. It is bound to the Publisher type, and both page factories
     * take that same instance, so the season-based delegates of the episodes and extras pages
     * publish to one shared state.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideSeasonSelectorSharedState(impl: SeasonSelectorSharedStateImpl): SeasonSelectorSharedState.Publisher = impl

    /** Episodes season by season for a series with seasons, else the item's long-form videos. */
    @Provides
    internal fun provideLongFormPageViewModelFactory(
        longFormPagedListFactory: LongFormPagedListFactory,
        sharedStatePublisher: SeasonSelectorSharedState.Publisher,
        seasonSelectorViewModelFactory: SeasonSelectorViewModel.Factory,
        getSeasonsUseCase: GetSeasonsUseCase,
        reporter: DetailsPageReporter
    ): PageViewModelFactory<LongFormItemAdapterItem> = PageViewModelFactory(
        { model, _ ->
            SeasonBasedPageViewModelDelegate(
                model,
                Page.EPISODES,
                longFormPagedListFactory,
                sharedStatePublisher,
                seasonSelectorViewModelFactory,
                getSeasonsUseCase,
                reporter
            )
        },
        { model, _ -> SimplePageViewModelDelegate(model, Page.EPISODES, longFormPagedListFactory) }
    )

    /** The extras page: a series' clips season by season, else the item's clips. */
    @Provides
    internal fun provideShortFormPageViewModelFactory(
        shortFormPagedListFactory: ShortFormPagedListFactory,
        sharedStatePublisher: SeasonSelectorSharedState.Publisher,
        seasonSelectorViewModelFactory: SeasonSelectorViewModel.Factory,
        getSeasonsUseCase: GetSeasonsUseCase,
        reporter: DetailsPageReporter
    ): PageViewModelFactory<ShortFormItemAdapterItem> = PageViewModelFactory(
        { model, _ ->
            SeasonBasedPageViewModelDelegate(
                model,
                Page.EXTRAS,
                shortFormPagedListFactory,
                sharedStatePublisher,
                seasonSelectorViewModelFactory,
                getSeasonsUseCase,
                reporter
            )
        },
        { model, _ -> SimplePageViewModelDelegate(model, Page.EXTRAS, shortFormPagedListFactory) }
    )
}
