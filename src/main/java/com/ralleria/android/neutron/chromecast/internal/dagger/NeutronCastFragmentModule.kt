/*
 * Binds the @WithFragment video navigator to VideoNavGraphNavigator, so Dagger builds it through
 * its @Inject constructor with whatever @Optional NavController the graph supplies, unlike the
 * activity module's null-built instance.
 */
package com.ralleria.android.neutron.chromecast.internal.dagger

import com.ralleria.android.neutron.chromecast.internal.navigation.VideoNavAction
import com.ralleria.android.neutron.chromecast.internal.navigation.VideoNavGraphNavigator
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.navigation.navigators.EventBasedGraphNavigator

import dagger.Binds
import dagger.Module

@Module
abstract class NeutronCastFragmentModule {
    @Binds
    @WithFragment
    abstract fun bindVideoNavGraphNavigator(navigator: VideoNavGraphNavigator): EventBasedGraphNavigator<VideoNavAction>
}
