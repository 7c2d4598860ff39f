package com.ralleria.android.neutron.modulesapi.upsell

import com.quadafen.playplex.reporting.eden.EdenPageData

/**
 * The Eden page data of the upsell (subscription offer) screen.
 */
interface UpsellEdenPageDataFactory {
    fun create(): EdenPageData
}
