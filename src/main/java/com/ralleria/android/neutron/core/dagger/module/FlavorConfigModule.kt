/*
 * Exposes pieces of the singleton FlavorConfig as bindings of their own, so a part can inject, for
 * example, BalaConfig without depending on the whole flavour. The providers are unscoped, but they
 * only return properties, so each one returns the same object the flavour holds.
 */
package com.ralleria.android.neutron.core.dagger.module

import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig
import com.ralleria.android.neutron.modulesapi.bala.BalaConfig
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.neutron.modulesapi.core.PremiumSettingsConfig
import com.ralleria.android.neutron.modulesapi.core.SplashLayoutConfig
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalConfig
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.settings.SettingsConfig
import com.ralleria.android.neutron.modulesapi.splash.SplashConfig
import com.ralleria.android.neutron.modulesapi.tabletlandscapeorientation.TabletLandscapeOrientationConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Hands the parts their piece of the flavour's configuration. */
@Module
@InstallIn(SingletonComponent::class)
class FlavorConfigModule {
    @Provides
    fun provideBalaConfig(flavorConfig: FlavorConfig): BalaConfig = flavorConfig.balaConfig

    @Provides
    fun provideSettingsConfig(flavorConfig: FlavorConfig): SettingsConfig = flavorConfig.settingsConfig

    @Provides
    fun providePremiumSettingsConfig(flavorConfig: FlavorConfig): PremiumSettingsConfig = flavorConfig.premiumSettingsConfig

    /**
     * LegalConfig is reached through the SettingsConfig binding above, not read from FlavorConfig
     * directly, so it follows whatever that binding returns.
     */
    @Provides
    fun provideLegalConfig(settingsConfig: SettingsConfig): LegalConfig = settingsConfig.legalConfig

    @Provides
    fun provideSplashConfig(flavorConfig: FlavorConfig): SplashConfig = flavorConfig.splashConfig

    @Provides
    fun provideSplashLayoutConfig(flavorConfig: FlavorConfig): SplashLayoutConfig = flavorConfig.splashLayoutConfig

    @Provides
    fun providePlayerFlavorConfig(flavorConfig: FlavorConfig): PlayerFlavorConfig = flavorConfig.playerFlavorConfig

    @Provides
    fun provideTabletLandscapeOrientationConfig(flavorConfig: FlavorConfig): TabletLandscapeOrientationConfig =
        flavorConfig.tabletLandscapeOrientationConfig

    /**
     * Taken from the AuthConfig binding in the graph rather than from FlavorConfig; in the phone
     * flavour this roadblock config falls back to the NEVER policy when its property is unset.
     */
    @Provides
    fun provideAuthRoadblockConfig(authConfig: AuthConfig): AuthRoadblockConfig = authConfig.roadblockConfig
}
