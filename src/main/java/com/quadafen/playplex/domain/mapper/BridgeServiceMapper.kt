/*
 * A missing reply or data gives the default BridgeService(); within data, a missing code or url
 * becomes empty and a missing expiresIn becomes 0.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.BridgeServiceDataAPI
import com.quadafen.playplex.domain.model.BridgeService
import javax.inject.Inject

class BridgeServiceMapper @Inject constructor() {
    fun mapData(api: BridgeServiceDataAPI?): BridgeService = api?.data?.let {
        BridgeService(it.code.orEmpty(), it.url.orEmpty(), it.expiresIn ?: 0)
    } ?: BridgeService()
}
