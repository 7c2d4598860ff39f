package com.ralleria.android.neutron.details

import com.ralleria.android.neutron.commons.viewmodel.ClearableBindableAdapterItem
import com.ralleria.android.neutron.details.longform.LongFormItemAdapterItem
import com.ralleria.android.neutron.details.shortform.ShortFormItemAdapterItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.hasSeasons
import com.quadafen.playplex.main.model.links
import javax.inject.Inject

/**
 * The pages of an item's details: its long-form videos (a series' episodes season by season, or the
 * videos of its long-form feed), then its extras (its clips) when it has a short-form feed. An item with
 * none of them has no pages.
 */
class PagesProvider @Inject internal constructor(
    private val longFormPageViewModelFactory: PageViewModelFactory<LongFormItemAdapterItem>,
    private val shortFormPageViewModelFactory: PageViewModelFactory<ShortFormItemAdapterItem>
) {
    fun pages(model: CoreModel): List<ClearableBindableAdapterItem> = listOfNotNull(
        if (model.hasSeasons || model.links?.longForm != null) longFormPageViewModelFactory.create(model, null) else null,
        model.links?.shortForm?.let { shortFormPageViewModelFactory.create(model, null) }
    )
}
