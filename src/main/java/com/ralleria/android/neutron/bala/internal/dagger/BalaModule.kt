/*
 * Binds the BALA interfaces to their implementations in the singleton component and adds the BALA
 * migration step to the set of post-initialization steps.
 */
package com.ralleria.android.neutron.bala.internal.dagger

import com.ralleria.android.neutron.bala.internal.domain.AcceptBalaUseCaseImpl
import com.ralleria.android.neutron.bala.internal.domain.GetBalaScreenStatusUseCaseImpl
import com.ralleria.android.neutron.bala.internal.migration.BalaMigrationPostInitStep
import com.ralleria.android.neutron.bala.ui.internal.navigator.BalaNavigatorFactoryImpl
import com.ralleria.android.neutron.bala.ui.internal.navigator.IntentActivityExtrasProvider
import com.ralleria.android.neutron.modulesapi.bala.AcceptBalaUseCase
import com.ralleria.android.neutron.modulesapi.bala.BalaNavigatorFactory
import com.ralleria.android.neutron.modulesapi.common.ActivityExtrasProvider
import com.ralleria.android.neutron.modulesapi.bala.GetBalaScreenStatusUseCase
import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * The BALA use cases and its start-up migration step.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class BalaModule {

    /**
     * Binds adds no scope of its own, so whether callers share one instance depends on the
     * implementation's own annotations.
     */
    @Binds
    abstract fun bindAcceptBalaUseCase(impl: AcceptBalaUseCaseImpl): AcceptBalaUseCase

    @Binds
    abstract fun bindGetBalaScreenStatusUseCase(impl: GetBalaScreenStatusUseCaseImpl): GetBalaScreenStatusUseCase

    @Binds
    abstract fun bindBalaNavigatorFactory(impl: BalaNavigatorFactoryImpl): BalaNavigatorFactory

    /**
     * ActivityExtrasProvider is bound here for the whole singleton component, so every injection
     * of it there gets IntentActivityExtrasProvider.
     */
    @Binds
    abstract fun bindActivityExtrasProvider(impl: IntentActivityExtrasProvider): ActivityExtrasProvider

    /**
     * IntoSet adds this step as one element of the Set<PostInitializationStep>, next to any steps
     * other modules add, instead of making it the type's only binding.
     */
    @Binds
    @IntoSet
    abstract fun bindBalaMigrationPostInitStep(impl: BalaMigrationPostInitStep): PostInitializationStep
}
