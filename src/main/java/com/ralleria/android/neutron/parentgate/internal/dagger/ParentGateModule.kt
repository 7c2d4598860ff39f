/*
 * Binds the navigator factory interface to its implementation in the singleton component. No scope
 * is declared here, so sharing one factory depends on the implementation class.
 */
package com.ralleria.android.neutron.parentgate.internal.dagger

import com.ralleria.android.neutron.modulesapi.parentgate.ParentGateNavigatorFactory
import com.ralleria.android.neutron.parentgate.internal.ParentGateNavigatorFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The parent gate's navigator factory. */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class ParentGateModule {

    @Binds
    abstract fun bindParentGateNavigatorFactory(impl: ParentGateNavigatorFactoryImpl): ParentGateNavigatorFactory
}
