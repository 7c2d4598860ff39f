/*
 * Publishes two app-wide layout and binding-variable pairs under the names EpgItemMapper asks for:
 * one for real guide rows and one for placeholder rows.
 */
package com.sybenia.android.neutron.player.epg.commons.dagger

import com.sybenia.android.neutron.player.epg.commons.BR
import com.sybenia.android.neutron.player.epg.commons.R
import com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModelItemInfo
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
class EpgCommonsViewModelModule {
    @Provides
    @Named("RealEpgItemInfo")
    fun provideEpgViewModelItemInfo(): EpgViewModelItemInfo =
        EpgViewModelItemInfo(layoutId = R.layout.epg_item, bindingId = BR.epgItemViewModel)

    /**
     * The placeholder pair uses binding id 0 rather than a generated BR field.
     */
    @Provides
    @Named("PlaceholderEpgItemInfo")
    fun provideEpgPlaceholderViewModelItemInfo(): EpgViewModelItemInfo =
        EpgViewModelItemInfo(layoutId = R.layout.epg_item_placeholder, bindingId = 0)
}
