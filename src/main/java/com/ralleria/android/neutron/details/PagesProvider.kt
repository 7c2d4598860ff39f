package com.ralleria.android.neutron.details

import com.ralleria.android.neutron.commons.viewmodel.ClearableBindableAdapterItem
import com.ralleria.android.neutron.details.longform.LongFormItemAdapterItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.hasSeasons
import com.quadafen.playplex.main.model.links
import javax.inject.Inject

/**
 * The pages of an item's details: its long-form videos (a series' episodes season by season, or the
 * videos of its long-form feed). An item with neither has no pages.
 */
class PagesProvider @Inject internal constructor(
    private val longFormPageViewModelFactory: PageViewModelFactory<LongFormItemAdapterItem>
) {
    fun pages(model: CoreModel): List<ClearableBindableAdapterItem> =
        if (model.hasSeasons || model.links?.longForm != null) {
            listOf(longFormPageViewModelFactory.create(model, null))
        } else {
            emptyList()
        }
}
