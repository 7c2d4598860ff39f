/*
 * Provides the @WithActivity EventBasedGraphNavigator that handles VideoNavAction events.
 */
package com.ralleria.android.neutron.chromecast.internal.dagger

import com.ralleria.android.neutron.chromecast.internal.navigation.VideoNavAction
import com.ralleria.android.neutron.chromecast.internal.navigation.VideoNavGraphNavigator
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.modulesapi.navigation.navigators.EventBasedGraphNavigator

import dagger.Module
import dagger.Provides

@Module
class NeutronCastActivityModule {
    @Provides
    @WithActivity
    fun provideVideoNavGraphNavigator(): EventBasedGraphNavigator<VideoNavAction> {
        // The navigator is built with a null NavController here, rather than through the @Optional
        // injection that the fragment binding relies on.
        return VideoNavGraphNavigator(null)
    }
}
