/*
 * Wires comScore into the singleton component: the initializer interface goes to
 * ComscoreInitializerImpl, and one StreamingAnalytics is shared app-wide.
 */
package com.sybenia.android.neutron.comscore.internal.dagger

import com.comscore.streaming.StreamingAnalytics
import com.ralleria.android.neutron.modulesapi.comscore.ComscoreInitializer
import com.sybenia.android.neutron.comscore.internal.ComscoreInitializerImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** Binds comScore's initializer and its one streaming measurement. */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class ComscoreModule {
    @Binds
    abstract fun bindComscoreInitializer(impl: ComscoreInitializerImpl): ComscoreInitializer

    companion object {
        /**
         * Singleton scope makes every injection share this one instance for the app's lifetime.
         */
        @Provides
        @Singleton
        fun provideStreamingAnalytics() = StreamingAnalytics()
    }
}
