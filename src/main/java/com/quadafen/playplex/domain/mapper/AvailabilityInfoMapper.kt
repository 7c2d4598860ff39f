/*
 * Maps AvailabilityInfoAPI to AvailabilityInfo, returning null for null input and converting the
 * date with toDateModel.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.AvailabilityInfoAPI
import com.quadafen.playplex.domain.model.AvailabilityInfo

fun mapAvailabilityInfo(apiItem: AvailabilityInfoAPI?): AvailabilityInfo? {
    apiItem ?: return null
    return AvailabilityInfo(
        date = toDateModel(apiItem.date),
        daysLeft = apiItem.daysLeft
    )
}
