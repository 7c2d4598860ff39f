package com.ralleria.android.neutron.player.dagger

import com.sybenia.android.neutron.player.endactions.commons.internal.EndActionManagerImpl
import com.sybenia.android.neutron.player.endactions.commons.internal.ad.VideoPlayheadPositionImpl
import com.sybenia.android.neutron.player.epg.commons.internal.EpgVisibilityPublisherImpl
import com.sybenia.android.neutron.player.reporting.commons.internal.VideoEdenRelatedReporterImpl
import com.sybenia.neutron.player.upnext.internal.ShouldShowUpNextUseCase
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.endactions.EndActionManager
import com.ralleria.android.neutron.modulesapi.player.endactions.ShouldShowEndActionUseCase
import com.ralleria.android.neutron.modulesapi.player.epg.EpgVisibilityPublisher
import com.ralleria.android.neutron.modulesapi.player.playhead.VideoPlayheadPosition
import com.ralleria.android.neutron.modulesapi.player.reporter.VideoEdenRelatedReporter
import com.quadafen.playplex.domain.model.AppConfiguration
import com.sybenia.android.neutron.player.reporting.internal.VideoPageViewReportProviderImpl
import com.ralleria.android.neutron.modulesapi.player.pageview.VideoPageViewReportProvider
import com.ralleria.android.neutron.modulesapi.related.video.RelatedSharedState
import dagger.Binds
import dagger.hilt.android.scopes.ActivityRetainedScoped
import io.reactivex.Observable
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.multibindings.IntoSet

/** What the phone player screen and its overlays share: end actions, guide visibility, reports. */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class MobilePlayerActivityRetainedModule {
    @Binds
    abstract fun bindEndActionManager(impl: EndActionManagerImpl): EndActionManager

    @Binds
    abstract fun bindEpgVisibilityPublisher(impl: EpgVisibilityPublisherImpl): EpgVisibilityPublisher

    @Binds
    abstract fun bindVideoPlayheadPosition(impl: VideoPlayheadPositionImpl): VideoPlayheadPosition

    @Binds
    abstract fun bindVideoEdenRelatedReporter(impl: VideoEdenRelatedReporterImpl): VideoEdenRelatedReporter

    @Binds
    abstract fun bindVideoPageViewReportProvider(impl: VideoPageViewReportProviderImpl): VideoPageViewReportProvider

    companion object {
        /** The item selected to play on this screen, which its page views follow. */
        @Provides
        @ActivityRetainedScoped
        fun provideRelatedSharedStatePublisher(): RelatedSharedState.Publisher = RelatedSharedState.Publisher()

        @Provides
        fun provideRelatedSharedState(publisher: RelatedSharedState.Publisher): Observable<RelatedSharedState> = publisher.observable

        /** Up next shows towards an item's end when the item names one and its ads are over. */
        @Provides
        @IntoSet
        fun provideShouldShowUpNext(
            videoPlayheadPosition: VideoPlayheadPosition,
            playerContent: PlayerContent,
            appConfigurationHolder: ReferenceHolder<AppConfiguration>
        ): ShouldShowEndActionUseCase = ShouldShowUpNextUseCase(videoPlayheadPosition, playerContent, appConfigurationHolder)
    }
}
