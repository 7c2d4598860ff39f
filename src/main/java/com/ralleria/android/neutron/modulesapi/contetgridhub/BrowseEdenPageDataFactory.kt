package com.ralleria.android.neutron.modulesapi.contetgridhub

import com.quadafen.playplex.reporting.eden.EdenPageData

interface BrowseEdenPageDataFactory {
    /**
     * Builds the browse page's reporting page data.
     */
    fun create(): EdenPageData
}
