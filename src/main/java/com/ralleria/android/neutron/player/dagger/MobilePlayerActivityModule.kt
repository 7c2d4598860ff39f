/*
 * Two Hilt modules for the phone player. The activity module builds the cast strategy, lazy
 * providers of activity-held view models and the overlay inflaters, all from the injected
 * FragmentActivity. The singleton module binds the video navigator factory and a fixed
 * picture-in-picture setting for the whole app.
 */
package com.ralleria.android.neutron.player.dagger

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.sybenia.android.neutron.player.multichannel.internal.MultiChannelSelectorInflaterImpl
import com.sybenia.android.neutron.player.multichannel.internal.MultiChannelSelectorViewModelImpl
import com.sybenia.android.neutron.player.reporting.internal.MobileVideoPageViewViewModelImpl
import com.ralleria.android.neutron.modulesapi.player.pageview.mobile.MobileVideoPageViewViewModel
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.grownups.dagger.internal.chromecast.ClosePlayerCastVideoStrategy
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastEventsBus
import com.ralleria.android.neutron.modulesapi.chromecast.strategy.CastVideoStrategy
import com.ralleria.android.neutron.modulesapi.player.VideoNavigatorFactory
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorInflater
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPictureConfig
import com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayInflater
import com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayViewModel
import com.ralleria.android.neutron.player.internal.navigation.VideoNavigatorFactoryImpl
import com.ralleria.android.neutron.recommended.internal.RecommendationsTrayInflaterImpl
import com.ralleria.android.neutron.recommended.internal.RecommendationsTrayViewModelImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.components.SingletonComponent

/** The phone player screen's own pieces: its cast strategy and the view models of its overlays. */
@Module
@InstallIn(ActivityComponent::class)
object MobilePlayerActivityModule {

    /** The player closes once a cast session takes the video over. */
    @Provides
    fun provideCastVideoStrategy(activity: FragmentActivity, neutronCastEventsBus: NeutronCastEventsBus): CastVideoStrategy =
        ClosePlayerCastVideoStrategy(activity.lifecycle, neutronCastEventsBus)

    /** The live player's channel selector. */
    @Provides
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    fun provideMultiChannelSelectorViewModel(activity: FragmentActivity): ExternalViewModelProvider<MultiChannelSelectorViewModel> =
        ExternalViewModelProvider { activity.viewModels<MultiChannelSelectorViewModelImpl>().value }

    /**
     * Exposes the inflater implementation under its interface. Dagger builds impl through its
     * injectable constructor, and no scope is added here.
     */
    @Provides
    fun provideMultiChannelSelectorInflater(impl: MultiChannelSelectorInflaterImpl): MultiChannelSelectorInflater = impl

    /**
     * The lambda delays the viewModels lookup until the provider is called. The view model then
     * lives in the activity's ViewModelStore, so repeated calls from one activity get the same
     * instance, and it survives configuration changes.
     */
    @Provides
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    fun provideRecommendationsTrayViewModel(activity: FragmentActivity): ExternalViewModelProvider<RecommendationsTrayViewModel> =
        ExternalViewModelProvider { activity.viewModels<RecommendationsTrayViewModelImpl>().value }

    /**
     * Page view reporting uses the same lazy lookup. The provider must be called only after the
     * activity is attached to its application, because reading the ViewModelStore needs that.
     */
    @Provides
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    fun provideMobileVideoPageViewViewModel(activity: FragmentActivity): ExternalViewModelProvider<MobileVideoPageViewViewModel> =
        ExternalViewModelProvider { activity.viewModels<MobileVideoPageViewViewModelImpl>().value }

    /**
     * This follows the same pattern as the channel selector inflater: the implementation is
     * returned as its interface.
     */
    @Provides
    fun provideRecommendationsTrayInflater(impl: RecommendationsTrayInflaterImpl): RecommendationsTrayInflater = impl
}

/** How the app opens the phone player, and the flavour's picture-in-picture setting. */
@Module
@InstallIn(SingletonComponent::class)
object MobilePlayerSingletonModule {
    /**
     * Because this is in the singleton component, code outside player activities can open the
     * player. No scope is declared on this method.
     */
    @Provides
    fun provideVideoNavigatorFactory(impl: VideoNavigatorFactoryImpl): VideoNavigatorFactory = impl

    /** The phone player may go to picture-in-picture. */
    @Provides
    fun providePictureInPictureConfig(): PictureInPictureConfig = object : PictureInPictureConfig {
        // This is a constant true, and each call of the provider returns a new anonymous object.
        override val pictureInPictureEnabled = true
    }
}
