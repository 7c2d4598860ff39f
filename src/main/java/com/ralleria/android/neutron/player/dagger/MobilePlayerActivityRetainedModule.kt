/*
 * Binds the player's shared services in the activity-retained component, which survives
 * configuration changes of the player screen. Most entries map an interface to its implementation.
 * The companion supplies values that need building: display info, one scoped related-state
 * publisher and the observable read from it, the up-next countdown for this screen's Player, and
 * an up-next rule added to the set of end action checks.
 */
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
import com.sybenia.android.neutron.player.reporting.commons.internal.upnext.UpNextReporterImpl
import com.sybenia.android.neutron.player.reporting.commons.internal.multichannel.MultichannelSelectorReporterImpl
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultichannelSelectorReporter
import com.sybenia.shared.android.device.DisplayInfo
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.UpNextCountdownProvider
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionProvider
import com.ralleria.android.neutron.modulesapi.upnext.UpNextReporter
import com.ralleria.android.neutron.player.internal.upnext.CountdownProvider
import com.ralleria.android.neutron.player.mediator.Player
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

    /**
     * The same playhead position binding is also passed to the up-next rule in the companion.
     */
    @Binds
    abstract fun bindVideoPlayheadPosition(impl: VideoPlayheadPositionImpl): VideoPlayheadPosition

    /**
     * Maps the related-reporting interface to its implementation for the screen and its overlays.
     */
    @Binds
    abstract fun bindVideoEdenRelatedReporter(impl: VideoEdenRelatedReporterImpl): VideoEdenRelatedReporter

    /**
     * The up-next reporter is bound here next to the up-next rule and countdown that the companion
     * provides.
     */
    @Binds
    abstract fun bindUpNextReporter(impl: UpNextReporterImpl): UpNextReporter

    @Binds
    abstract fun bindMultichannelSelectorReporter(impl: MultichannelSelectorReporterImpl): MultichannelSelectorReporter

    /** The player itself tells where the playhead of the item playing stands. */
    @Binds
    abstract fun bindPlayheadPositionProvider(player: Player): PlayheadPositionProvider

    /**
     * Page view reports come from this provider. The mobile page view view model is built in the
     * activity module.
     */
    @Binds
    abstract fun bindVideoPageViewReportProvider(impl: VideoPageViewReportProviderImpl): VideoPageViewReportProvider

    companion object {
        /** The display's size, which the channel selector's tray slides over. */
        @Provides
        fun provideDisplayInfo(@ApplicationContext context: Context): DisplayInfo = DisplayInfo(context)

        /** The item selected to play on this screen, which its page views follow. */
        @Provides
        @ActivityRetainedScoped
        fun provideRelatedSharedStatePublisher(): RelatedSharedState.Publisher = RelatedSharedState.Publisher()

        /**
         * This reads publisher.observable from the scoped publisher. It is not scoped itself, but
         * every subscriber on the screen reads from that one publisher.
         */
        @Provides
        fun provideRelatedSharedState(publisher: RelatedSharedState.Publisher): Observable<RelatedSharedState> = publisher.observable

        /** The up-next countdown over this screen's player, as the app configuration sets it. */
        @Provides
        fun provideUpNextCountdownProvider(countdownProvider: CountdownProvider, player: Player): UpNextCountdownProvider =
            countdownProvider(player)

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
