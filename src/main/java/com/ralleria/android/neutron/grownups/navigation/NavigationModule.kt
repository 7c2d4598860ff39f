package com.ralleria.android.neutron.grownups.navigation

import com.ralleria.android.neutron.commons.navigation.dagger.MainNavGraphId
import com.ralleria.android.neutron.grownups.R
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class NavigationModule {
    companion object {

        @Provides
        @MainNavGraphId
        fun provideMainNavGraphId(): Int = R.navigation.nav_graph
    }
}
