package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.UniversalDateAPI

/** A feed time in seconds as milliseconds; 0 when absent. */
internal object TimeMapper {
    fun map(api: UniversalDateAPI?): Long = (api?.timestamp ?: 0L) * 1000
}
