/*
 * Supplies quick-access data for a model's episodes. When the model has a long-form link, it runs
 * the episode use case on that URL. It turns a success into StandardModelQuickAccessData carrying
 * the same model and origin, then passes the resulting single to the base class's fetch
 * subscription.
 */
package com.sybenia.android.neutron.details.common.quickaccess.episodes

import com.sybenia.android.neutron.details.common.quickaccess.BaseQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.StandardModelQuickAccessData
import com.sybenia.android.neutron.details.common.quickaccess.episodes.usecases.GetEpisodeQuickAccessItemUseCase
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getLinks

class EpisodesQuickAccessSource(
    private val model: CoreModel,
    private val getEpisodeQuickAccessItemUseCase: GetEpisodeQuickAccessItemUseCase,
) : BaseQuickAccessSource() {

    override fun loadQuickAccessData() {
        // When there are no links or no long-form URL, nothing is loaded.
        model.getLinks()?.longForm?.let { url ->
            getEpisodeQuickAccessItemUseCase
                .execute(model, url)
                .map { operation -> operation.mapSuccess { StandardModelQuickAccessData(it.model, it.origin) } }
                .toSingle()
                .subscribeToFetchQuickAccess()
        }
    }
}
