package com.sybenia.android.neutron.upsell.internal

import com.ralleria.android.neutron.modulesapi.upsell.UpsellEdenPageDataFactory
import com.quadafen.playplex.reporting.eden.EdenPageData
import javax.inject.Inject

/** The upsell screen's Eden page: the "upsell" view, with no content or screen reference. */
class UpsellEdenPageDataFactoryImpl @Inject constructor() : UpsellEdenPageDataFactory {
    override fun create() = EdenPageData("upsell")
}
