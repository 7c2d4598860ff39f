/*
 * Chooses the store client and its matching settings from the store the device is set up with.
 * Each of the two providers calls StoreType.fromDeviceSetup() on its own, and the two results must
 * agree so that a Play client is paired with Play settings. Any store other than Google Play or
 * the Amazon Appstore makes provision throw.
 */
package com.sybenia.android.neutron.auth.inapppurchase.store.config

import android.app.Application

import com.ralleria.android.auth.api.base.model.StoreType
import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.api.StoreClientSettings
import com.ralleria.android.auth.inapppurchase.storeclient.amazon.AmazonStoreClientFactory
import com.ralleria.android.auth.inapppurchase.storeclient.amazon.AmazonStoreClientSettings
import com.ralleria.android.auth.inapppurchase.storeclient.play.PlayStoreClientFactory
import com.ralleria.android.auth.inapppurchase.storeclient.play.PlayStoreClientSettings

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class StoreConfigModule {

    /**
     * Unscoped, so each request builds a new client; the singleton plugin receives these through a
     * Provider. For example, a Google Play device gets PlayStoreClientFactory.create(application).
     */
    @Provides
    fun provideStoreClient(application: Application): StoreClient {
        return when (val storeType = StoreType.fromDeviceSetup()) {
            StoreType.GOOGLE_PLAY -> PlayStoreClientFactory.create(application)
            StoreType.AMAZON_APPSTORE -> AmazonStoreClientFactory.create(application)
            else -> throw IllegalStateException("Device cannot support different store than Amazon or Google Play")
        }
    }

    /**
     * Mirrors provideStoreClient case by case. An Amazon device, for instance, gets
     * AmazonStoreClientSettings to go with its Amazon client.
     */
    @Provides
    fun provideStoreClientSettings(): StoreClientSettings {
        return when (val storeType = StoreType.fromDeviceSetup()) {
            StoreType.GOOGLE_PLAY -> PlayStoreClientSettings()
            StoreType.AMAZON_APPSTORE -> AmazonStoreClientSettings()
            else -> throw IllegalStateException("Device cannot support different store than Amazon or Google Play")
        }
    }
}
