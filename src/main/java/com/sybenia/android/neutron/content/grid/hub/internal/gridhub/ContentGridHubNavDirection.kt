/*
 * Names the grid hub's navigation targets: back to the previous screen, or the details of a core
 * model within its module.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.gridhub

import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.main.model.CoreModel

sealed class ContentGridHubNavDirection {
    object PrevScreen : ContentGridHubNavDirection()
    data class DetailsScreen(val coreModel: CoreModel, val module: Module) : ContentGridHubNavDirection()
}
