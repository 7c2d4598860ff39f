package com.ralleria.android.neutron.modulesapi.reporting

import com.quadafen.playplex.domain.model.Module

/**
 * The [range] of item positions visible in the row of [parentModule].
 */
data class VisibleModuleItemsData(val parentModule: Module, val range: IntRange)
