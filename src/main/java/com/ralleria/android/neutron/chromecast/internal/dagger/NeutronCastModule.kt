/*
 * Wires the cast feature across three Hilt components. The singleton module binds the event bus,
 * the cast navigator and the up-next provider, adds the session handler to the set of app-start
 * initializers, and creates the entry-location tracker. The activity and fragment modules each
 * build a VideoPlaybackNavigator for their host from the shared factory. The fragment module's
 * factory parameter resolves to the activity module's binding, because a fragment component
 * inherits its activity's bindings.
 */
package com.ralleria.android.neutron.chromecast.internal.dagger

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.chromecast.internal.navigation.VideoPlaybackNavigatorFactoryImpl
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.bento.EntryLocation
import com.ralleria.android.neutron.modulesapi.chromecast.CastNavigator
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigatorFactory
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.ralleria.android.neutron.chromecast.internal.NeutronCastEventsBusImpl
import com.ralleria.android.neutron.chromecast.internal.CastNavigatorImpl
import com.ralleria.android.neutron.chromecast.internal.CastUpNextImpl
import com.ralleria.android.neutron.chromecast.internal.NeutronCastSessionHandler
import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer
import com.quadafen.playplex.cast.integrationapi.continuousplayback.CastUpNext
import dagger.multibindings.IntoSet
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastEventsBus
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** The playback navigators' factory, the cast navigator and the entry location of locked videos. */
@Module
@InstallIn(SingletonComponent::class)
abstract class NeutronCastModule {

    @Binds
    abstract fun bindNeutronCastEventsBus(impl: NeutronCastEventsBusImpl): NeutronCastEventsBus

    @Binds
    abstract fun bindCastNavigator(impl: CastNavigatorImpl): CastNavigator

    /**
     * Lets the cast receiver's continuous playback ask what comes next.
     */
    @Binds
    abstract fun bindCastUpNext(impl: CastUpNextImpl): CastUpNext

    /** Hands the phone's video to each cast session that starts. */
    @Binds
    @IntoSet
    internal abstract fun bindCastSessionHandler(impl: NeutronCastSessionHandler): AppScopeInitializer

    companion object {
        @Provides
        @Singleton
        fun provideEntryLocationTrackingManager(): ReportValueTrackingManager<EntryLocation> = ReportValueTrackingManager()
    }
}

/** The playback navigator of the activity. */
@Module
@InstallIn(ActivityComponent::class)
object NeutronCastPlaybackActivityModule {
    /** Per activity: it hands the activity's premium sign-in results on. */
    @Provides
    fun provideVideoPlaybackNavigatorFactory(impl: VideoPlaybackNavigatorFactoryImpl): VideoPlaybackNavigatorFactory = impl

    @Provides
    @WithActivity
    fun provideVideoPlaybackNavigator(
        activity: FragmentActivity,
        factory: VideoPlaybackNavigatorFactory
    ): VideoPlaybackNavigator = factory.create(activity)
}

/** The playback navigator of the fragment. */
@Module
@InstallIn(FragmentComponent::class)
object NeutronCastPlaybackFragmentModule {
    /**
     * create(fragment) ties this navigator to the fragment instead of the activity.
     */
    @Provides
    @WithFragment
    fun provideVideoPlaybackNavigator(
        fragment: Fragment,
        factory: VideoPlaybackNavigatorFactory
    ): VideoPlaybackNavigator = factory.create(fragment)
}
