/*
 * Maps a module's feed parameters to ModuleParameters, with absent strings made empty and absent
 * flags made false.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.ParametersAPI
import com.quadafen.playplex.domain.model.CellSize
import com.quadafen.playplex.domain.model.ModuleIcon
import com.quadafen.playplex.domain.model.ModuleParameters
import javax.inject.Inject

/** Missing parameters give [ModuleParameters.NONE]. */
class ParametersMapper @Inject constructor() {
    fun map(api: ParametersAPI?): ModuleParameters = api?.let {
        // Cell size and icon are resolved by their own find lookups, while autoplay and
        // massiveUpsellScreen default to false when absent.
        ModuleParameters(CellSize.find(it.cellSize), it.aspectRatio.orEmpty(), it.autoplay ?: false, it.sortOrder.orEmpty(), ModuleIcon.find(it.icon),
            it.massiveUpsellScreen ?: false)
    } ?: ModuleParameters.NONE
}
