package com.ralleria.android.neutron.details.integrationapi

import com.ralleria.android.neutron.details.navigation.DetailsActivityNavigatorFactoryImpl
import com.ralleria.android.neutron.details.tag.RibbonItemTagProvider
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider
import com.ralleria.android.neutron.modulesapi.details.DetailsActivityNavigatorFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The application-wide factory of the details activity navigators, and the items' tags. */
@Module
@InstallIn(SingletonComponent::class)
abstract class DetailsModule {

    @Binds
    internal abstract fun bindDetailsActivityNavigatorFactory(
        impl: DetailsActivityNavigatorFactoryImpl
    ): DetailsActivityNavigatorFactory

    @Binds
    internal abstract fun bindCustomItemTagProvider(impl: RibbonItemTagProvider): CustomItemTagProvider
}
