/*
 * Turns a core model, plus an optional content category, into EdenPageData for reporting.
 */
package com.ralleria.android.neutron.modulesapi.details

import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.reporting.eden.EdenPageData

interface DetailsEdenPageDataFactory {
    fun create(coreModel: CoreModel, contentCategory: ContentCategory? = null): EdenPageData
}
