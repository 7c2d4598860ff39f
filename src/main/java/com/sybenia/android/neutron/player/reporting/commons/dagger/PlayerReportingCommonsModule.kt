package com.sybenia.android.neutron.player.reporting.commons.dagger

import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory
import com.sybenia.android.neutron.player.reporting.commons.internal.PlayerEdenPageDataFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The player's Eden page data, which the screens that open the player report with. */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class PlayerReportingCommonsModule {
    @Binds
    abstract fun bindPlayerEdenPageDataFactory(impl: PlayerEdenPageDataFactoryImpl): PlayerEdenPageDataFactory
}
