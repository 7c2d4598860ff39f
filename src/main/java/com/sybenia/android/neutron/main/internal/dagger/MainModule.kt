/*
 * Registers two app-wide bindings in Hilt's singleton graph: a request for
 * HomeScreenNavigatorFactory gets HomeScreenNavigatorFactoryImpl, and a String qualified with
 * MainComponentClassName gets MainActivity's fully qualified class name.
 */
package com.sybenia.android.neutron.main.internal.dagger

import com.sybenia.android.neutron.main.internal.MainActivity
import com.sybenia.android.neutron.main.internal.navigator.HomeScreenNavigatorFactoryImpl
import com.ralleria.android.neutron.dagger.annotations.MainComponentClassName
import com.ralleria.android.neutron.modulesapi.home.HomeScreenNavigatorFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The main screen's navigator and its activity's class name for in-app deep links. */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class MainModule {
    /**
     * A Binds method has no body: Dagger hands out the injected implementation wherever the
     * interface is asked for.
     */
    @Binds
    abstract fun bindHomeScreenNavigatorFactory(impl: HomeScreenNavigatorFactoryImpl): HomeScreenNavigatorFactory

    companion object {
        /**
         * Kept in the companion because an abstract module cannot hold instance provider methods.
         */
        @Provides
        @MainComponentClassName
        fun provideMainComponentClassName(): String = MainActivity::class.java.name
    }
}
