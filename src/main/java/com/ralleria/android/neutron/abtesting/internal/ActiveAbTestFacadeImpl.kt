package com.ralleria.android.neutron.abtesting.internal

import com.quadafen.playplex.domain.model.AbTest
import com.ralleria.android.neutron.modulesapi.domain.ActiveAbTestFacade
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton

/** Holds the A/B test that the last screen response named as active. */
@Singleton
internal class ActiveAbTestFacadeImpl @Inject constructor() : ActiveAbTestFacade {

    @Volatile
    private var activeAbTest: AbTest? = null

    override fun update(abTest: AbTest) {
        activeAbTest = abTest
    }

    override fun get(): AbTest? = activeAbTest
}

/** Binds the app's one active A/B test holder. */
@Module
@InstallIn(SingletonComponent::class)
internal interface ActiveAbTestModule {
    @Binds
    fun bindActiveAbTestFacade(impl: ActiveAbTestFacadeImpl): ActiveAbTestFacade
}
