package com.ralleria.android.neutron.details.integrationapi

import com.ralleria.android.neutron.details.navigation.DetailsActivityNavigatorFactoryImpl
import com.ralleria.android.neutron.details.tag.RibbonItemTagProvider
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider
import com.ralleria.android.neutron.modulesapi.details.DetailsConfig
import com.ralleria.android.neutron.modulesapi.details.DetailsActivityNavigatorFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The application-wide factory of the details activity navigators, the items' tags and the flavour's details settings. */
@Module
@InstallIn(SingletonComponent::class)
abstract class DetailsModule {

    @Binds
    internal abstract fun bindDetailsActivityNavigatorFactory(
        impl: DetailsActivityNavigatorFactoryImpl
    ): DetailsActivityNavigatorFactory

    @Binds
    internal abstract fun bindCustomItemTagProvider(impl: RibbonItemTagProvider): CustomItemTagProvider

    companion object {
        /** The flavour's details settings: no TV provider's logo in the header. */
        @Provides
        fun provideDetailsConfig(): DetailsConfig = object : DetailsConfig {
            override val isLogoVisible = false
        }
    }
}
