/*
 * Binds the Adjust initializer and marketing-id provider interfaces to their implementations in
 * the singleton component. It also provides the single AdjustWrapper that the initializer is
 * injected with.
 */
package com.ralleria.android.neutron.adjust.internal.dagger

import android.content.Context
import com.ralleria.android.neutron.adjust.internal.AdjustInitializerImpl
import com.ralleria.android.neutron.adjust.internal.AdjustMarketingIdsProviderImpl
import com.ralleria.android.neutron.adjust.internal.AdjustWrapper
import com.ralleria.android.neutron.modulesapi.adjust.AdjustInitializer
import com.ralleria.android.neutron.modulesapi.adjust.AdjustMarketingProvider
import com.quadafen.util.advertising.id.internal.AmazonAdvertInfoProvider
import com.quadafen.util.advertising.id.internal.DownloadAdvertIdUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** Binds Adjust's initializer and marketing ids to the app. */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class AdjustModule {
    @Binds
    abstract fun bindAdjustInitializer(impl: AdjustInitializerImpl): AdjustInitializer

    /**
     * Every request for AdjustMarketingProvider gets AdjustMarketingIdsProviderImpl.
     */
    @Binds
    abstract fun bindAdjustMarketingProvider(impl: AdjustMarketingIdsProviderImpl): AdjustMarketingProvider

    companion object {
        /** The advertising id is the one the device settings hold. */
        @Provides
        @Singleton
        fun provideAdjustWrapper(@ApplicationContext context: Context) =
            AdjustWrapper(DownloadAdvertIdUseCaseImpl(AmazonAdvertInfoProvider(context)))
    }
}
