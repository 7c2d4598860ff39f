/*
 * Supplies the view-model-scoped bindings of the enhanced details screen through Hilt. The
 * quick-access source is built once per view model, so all its consumers share one instance. The
 * restart and progress view models are bound to their implementations, and the quick-access
 * strategy factory is chosen from the injected model's entity type.
 */
package com.sybenia.android.neutron.enhanced.details.integrationapi

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource
import com.sybenia.android.neutron.enhanced.details.quickaccess.EnhancedQuickAccessSourceFactory
import com.sybenia.android.neutron.enhanced.details.quickaccess.progress.QuickAccessProgressBarViewModel
import com.sybenia.android.neutron.enhanced.details.quickaccess.progress.QuickAccessProgressBarViewModelImpl
import com.sybenia.android.neutron.enhanced.details.quickaccess.restart.RestartButtonViewModel
import com.sybenia.android.neutron.enhanced.details.quickaccess.restart.RestartButtonViewModelImpl
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.enhanced.details.quickaccess.EnhancedDailySeriesQuickAccessStrategy
import com.sybenia.android.neutron.enhanced.details.quickaccess.EnhancedEditorialQuickAccessStrategy
import com.sybenia.android.neutron.enhanced.details.quickaccess.EnhancedEpisodesQuickAccessStrategy
import com.sybenia.android.neutron.enhanced.details.quickaccess.EnhancedEventQuickAccessStrategy
import com.sybenia.android.neutron.enhanced.details.quickaccess.EnhancedMovieQuickAccessStrategy
import com.sybenia.android.neutron.enhanced.details.quickaccess.EnhancedSpecialsQuickAccessStrategy
import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithDesign
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.entityType
import com.quadafen.playplex.main.model.isDailySeries
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Provider

/**
 * Installed in ViewModelComponent, so a ViewModelScoped binding here lives as long as one view
 * model.
 */
@Module
@InstallIn(ViewModelComponent::class)
class EnhancedDetailsViewModelModule {

    /**
     * One source per view model: the details view model loads it, and the restart and progress
     * view models follow what it publishes.
     */
    @Provides
    @ViewModelScoped
    fun provideQuickAccessSource(enhancedQuickAccessSourceFactory: EnhancedQuickAccessSourceFactory): QuickAccessSource {
        return enhancedQuickAccessSourceFactory.create()
    }

    /**
     * Has no scope annotation, so Hilt builds RestartButtonViewModelImpl afresh for each injection
     * unless that class carries a scope of its own.
     */
    @Provides
    fun provideRestartButtonViewModel(restartButtonViewModel: RestartButtonViewModelImpl): RestartButtonViewModel {
        return restartButtonViewModel
    }

    /**
     * Bound the same way; EnhancedDetailsViewModel delegates its progress members to the instance
     * returned here.
     */
    @Provides
    fun provideQuickAccessProgressBarViewModel(quickAccessProgressBarViewModel: QuickAccessProgressBarViewModelImpl): QuickAccessProgressBarViewModel {
        return quickAccessProgressBarViewModel
    }

    /** The enhanced design's quick-access button for the injected model's entity type. */
    @Provides
    @WithDesign(DesignType.ENHANCED)
    fun provideQuickAccessStrategyFactory(
        model: CoreModel,
        episodes: Provider<EnhancedEpisodesQuickAccessStrategy.Factory>,
        dailySeries: Provider<EnhancedDailySeriesQuickAccessStrategy.Factory>,
        movie: Provider<EnhancedMovieQuickAccessStrategy.Factory>,
        editorial: Provider<EnhancedEditorialQuickAccessStrategy.Factory>,
        event: Provider<EnhancedEventQuickAccessStrategy.Factory>,
        specials: Provider<EnhancedSpecialsQuickAccessStrategy.Factory>,
    ): QuickAccessStrategy.Factory = when (model.entityType) {
        // Factories sit behind Providers, so only the one matching the entity type is created.
        EntityType.MOVIE -> movie.get()
        EntityType.EDITORIAL_COLLECTION -> editorial.get()
        EntityType.EVENT -> event.get()
        // isDailySeries is checked only in the else branch, so series and the remaining types get
        // the episodes factory unless flagged as daily, while a movie flagged as daily still gets
        // the movie factory.
        EntityType.SPECIALS -> specials.get()
        else -> if (model.isDailySeries) dailySeries.get() else episodes.get()
    }
}
