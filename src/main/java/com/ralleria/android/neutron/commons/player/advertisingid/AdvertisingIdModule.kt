/*
 * Wires the advertising id for the whole app. The AdvertisingIdStorage singleton serves as the
 * writer and, through its reader, as the player's AdvertisingIdStorageReader, so whatever is
 * written is what the player reads. A post-initialization step joins the set of steps run after
 * start-up. The AdvertIdUseCase is built from a download use case over AmazonAdvertInfoProvider,
 * together with that writer and the player flavour config.
 */
package com.ralleria.android.neutron.commons.player.advertisingid

import android.content.Context
import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.ads.AdvertIdUseCase
import com.ralleria.android.neutron.modulesapi.player.ads.AdvertisingIdStorageReader
import com.quadafen.util.advertising.id.internal.AmazonAdvertInfoProvider
import com.quadafen.util.advertising.id.internal.DownloadAdvertIdUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** The advertising id: downloaded once the app has started and again by the player, kept for the player's ads. */
@Module
@InstallIn(SingletonComponent::class)
abstract class AdvertisingIdModule {
    /**
     * Writer and reader resolve to the same storage instance, because AdvertisingIdStorage is a
     * singleton.
     */
    @Binds
    abstract fun bindAdvertisingIdStorageWriter(impl: AdvertisingIdStorage): AdvertisingIdStorageWriter

    /**
     * IntoSet adds this step to the set of PostInitializationStep bindings instead of making it
     * the only one.
     */
    @Binds
    @IntoSet
    abstract fun bindAdvertisingIdPostInitStep(impl: AdvertisingIdPostInitStep): PostInitializationStep

    companion object {
        /**
         * The provider is unscoped but returns the singleton storage's reader field, so every
         * injection gets the same reader, which reads the latest id.
         */
        @Provides
        fun provideAdvertisingIdStorageReader(storage: AdvertisingIdStorage): AdvertisingIdStorageReader = storage.reader

        /** The id is the one the device settings hold. */
        @Provides
        fun provideAdvertIdUseCase(
            @ApplicationContext context: Context,
            storageWriter: AdvertisingIdStorageWriter,
            playerFlavorConfig: PlayerFlavorConfig
        ): AdvertIdUseCase = DownloadAndStoreAdvertIdUseCase(
            DownloadAdvertIdUseCaseImpl(AmazonAdvertInfoProvider(context)),
            storageWriter,
            playerFlavorConfig
        )
    }
}
