package com.sybenia.android.neutron.upsell.dagger

import com.ralleria.android.neutron.modulesapi.upsell.UpsellEdenPageDataFactory
import com.sybenia.android.neutron.upsell.internal.UpsellEdenPageDataFactoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The upsell screen's reporting data, which the home screen's reporters also send. */
@Module
@InstallIn(SingletonComponent::class)
class UpSellViewModelModule {
    @Provides
    fun bindReportingDataProvider(impl: UpsellEdenPageDataFactoryImpl): UpsellEdenPageDataFactory = impl
}
