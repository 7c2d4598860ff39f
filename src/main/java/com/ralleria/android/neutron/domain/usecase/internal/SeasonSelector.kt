/*
 * Maps a content item to its season link, or null when absent.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getLinks

private object SeasonSelector : (CoreModel) -> String? {
    override fun invoke(coreModel: CoreModel) = coreModel.getLinks()?.season
}
