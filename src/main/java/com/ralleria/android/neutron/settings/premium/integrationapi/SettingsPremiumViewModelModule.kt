/*
 * Tells Hilt to supply WatchHistoryManagementViewModelImpl wherever a view model asks for
 * WatchHistoryManagementViewModel. Because the module is installed in ViewModelComponent, the
 * binding is resolved within that view model's component.
 */
package com.ralleria.android.neutron.settings.premium.integrationapi

import com.ralleria.android.neutron.settings.premium.internal.ui.account.WatchHistoryManagementViewModel
import com.ralleria.android.neutron.settings.premium.internal.ui.account.WatchHistoryManagementViewModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/** The premium account page's clear-watch-history part, for its view model. */
@Module
@InstallIn(ViewModelComponent::class)
internal abstract class SettingsPremiumViewModelModule {
    @Binds
    abstract fun bindWatchHistoryManagementViewModel(impl: WatchHistoryManagementViewModelImpl): WatchHistoryManagementViewModel
}
