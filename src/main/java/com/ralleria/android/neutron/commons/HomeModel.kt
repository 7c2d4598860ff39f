/*
 * Holds the display fields for one home-screen item. Ribbon defaults to NONE, and clickDestination
 * defaults to the title unless a caller passes another value.
 */
package com.ralleria.android.neutron.commons

import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.Ribbon
import com.quadafen.playplex.domain.model.RibbonType

data class HomeModel(
    val id: String,
    val mgid: String,
    val title: String,
    val description: String,
    val images: List<Image>,
    val ribbon: Ribbon = Ribbon(RibbonType.NONE),
    val parentTitle: String? = null,
    val isAuthRequired: Boolean = false,
    val clickDestination: String = title,
    val entityType: String,
)
