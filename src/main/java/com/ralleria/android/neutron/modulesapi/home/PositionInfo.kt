package com.ralleria.android.neutron.modulesapi.home

/**
 * Where a clicked item sits: the module's row in the screen list and the item's index in the row.
 */
data class PositionInfo(val moduleIndex: Int, val itemIndex: Int)
