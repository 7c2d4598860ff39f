/*
 * Makes the mini controller inflator injectable app-wide through its interface.
 */
package com.ralleria.android.neutron.chromecast.internal.dagger

import com.ralleria.android.neutron.chromecast.internal.NeutronCastMiniControllerInflatorImpl
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastMiniControllerInflator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Binds the cast mini controller of the screens. */
@Module
@InstallIn(SingletonComponent::class)
abstract class NeutronCastMiniControllerModule {
    @Binds
    internal abstract fun bindMiniControllerInflator(impl: NeutronCastMiniControllerInflatorImpl): NeutronCastMiniControllerInflator
}
