/*
 * Turns a model's collection link into quick-access data for its models to play. When the model
 * has a collection link, the editorial use case runs on it. A successful result becomes
 * CollectionQuickAccessData, holding the models to play and a continue-watching type derived from
 * the item's origin. The stream is then handed to the base class's subscribeToFetchQuickAccess.
 */
package com.sybenia.android.neutron.details.common.quickaccess.editorial

import com.sybenia.android.neutron.details.common.quickaccess.BaseQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.CollectionQuickAccessData
import com.sybenia.android.neutron.details.common.quickaccess.editorial.usecases.EditorialQuickAccessItemData
import com.sybenia.android.neutron.details.common.quickaccess.editorial.usecases.GetEditorialQuickAccessItemUseCase
import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.links

/**
 * A quick access source to recover a list of models to play as CollectionQuickAccessData
 */
class EditorialQuickAccessSource(
    private val model: CoreModel,
    private val getEditorialQuickAccessItemUseCase: GetEditorialQuickAccessItemUseCase,
) : BaseQuickAccessSource() {

    override fun loadQuickAccessData() {
        // When the model has no links or no collection link, the method returns without
        // subscribing, so nothing is fetched.
        model.links?.collection?.let {
            getEditorialQuickAccessItemUseCase.execute(it).map { result ->
                result.mapSuccess { data ->
                    CollectionQuickAccessData(data.modelsToPlay, data.origin.mapToContinueWatchingType())
                }
            }.toSingle().subscribeToFetchQuickAccess()
        }
    }

    /**
     * Exhaustive mapping: FIRST becomes FIRST_EPISODE and RESUMED becomes RESUME; adding an origin
     * forces a new branch here.
     */
    private fun EditorialQuickAccessItemData.Origin.mapToContinueWatchingType() =
        when (this) {
            EditorialQuickAccessItemData.Origin.FIRST -> ContinueWatchingType.FIRST_EPISODE
            EditorialQuickAccessItemData.Origin.RESUMED -> ContinueWatchingType.RESUME
        }
}
