/*
 * Wraps a BaseModule by delegation; tracking uses the given mgid, or else the module's own.
 */
package com.ralleria.android.neutron.commons.reporting

import com.quadafen.playplex.domain.model.BaseModule

data class ExtendedModule(
    val baseModule: BaseModule,
    private val mgidForTracking: String? = null

) : BaseModule by baseModule {

    fun mgidForTracking() = mgidForTracking ?: mgid
}
