package com.ralleria.android.neutron.grownups.dagger.module

import android.content.res.Resources
import com.ralleria.android.neutron.grownups.dagger.internal.player.ErrorSlateViewModelLegacyImpl
import com.ralleria.android.neutron.grownups.dagger.internal.player.ErrorSlateViewModelUVPImpl
import com.ralleria.android.neutron.grownups.dagger.internal.player.UpNextRelatedPagedListFactoryImpl
import com.ralleria.android.neutron.grownups.dagger.internal.player.content.GrownupsMobilePlayerContent
import com.ralleria.android.neutron.modulesapi.player.content.MobilePlayerContent
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel
import com.ralleria.android.neutron.modulesapi.player.error.ErrorStateTracker
import com.ralleria.android.neutron.modulesapi.player.initial.InitialVideoItemProvider
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig
import com.ralleria.android.neutron.modulesapi.related.video.PlayingCollection
import com.ralleria.android.neutron.modulesapi.related.video.UpNextRelatedPagedListFactory
import com.ralleria.android.neutron.related.video.integrationapi.ContinuousPlayingCollection
import com.quadafen.playplex.reporting.Tracker
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class NeutronPlayerActivityRetainedModule {

    @Binds
    abstract fun bindUpNextRelatedPagedListFactory(impl: UpNextRelatedPagedListFactoryImpl): UpNextRelatedPagedListFactory

    @Binds
    abstract fun bindPlayerContentMobileStamper(impl: GrownupsMobilePlayerContent) : MobilePlayerContent

    /**
     * Adds whichever ErrorSlateViewModel provideErrorSlateViewModel returns to the multibound
     * ErrorStateTracker set, alongside any other trackers rather than replacing them.
     */
    @Binds
    @IntoSet
    abstract fun bindErrorStateTracker(errorSlateViewModel: ErrorSlateViewModel): ErrorStateTracker

    /**
     * PlayingCollection consumers receive the no-loop collection built in
     * provideContinuousPlayingCollection below.
     */
    @Binds
    abstract fun bindPlayingCollection(impl: ContinuousPlayingCollection): PlayingCollection

    companion object {

        /**
         * No scope annotation here, so Dagger calls this again for every request that is not
         * cached by a scoped consumer.
         */
        @Provides
        fun provideContinuousPlayingCollection(
            tracker: Tracker,
            initialVideoItemProvider: InitialVideoItemProvider
        ): ContinuousPlayingCollection = ContinuousPlayingCollection.noLoopPlayingCollection(
            initialVideoItemProvider = initialVideoItemProvider,
            tracker = tracker
        )

        @Provides
        fun provideErrorSlateViewModel(
            resources: Resources,
            playerConfig: PlayerConfig
        ): ErrorSlateViewModel {
            // The UVP or legacy slate is chosen from the config flag at provision time; changing
            // the flag later does not swap an already provided instance.
            return if (playerConfig.contextConfig.uvpPlayerEnabled) {
                ErrorSlateViewModelUVPImpl(resources)
            } else {
                ErrorSlateViewModelLegacyImpl(resources)
            }
        }
    }
}
