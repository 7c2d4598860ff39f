/*
 * Turns the event item behind the model's long-form link into quick-access data for the base
 * source. mapSuccess rebuilds the use-case's success payload as StandardModelQuickAccessData, with
 * its origin translated to a continue-watching type. The mapped result is then converted to a
 * Single and handed to the inherited subscription.
 */
package com.sybenia.android.neutron.details.common.quickaccess.event

import com.sybenia.android.neutron.details.common.quickaccess.BaseQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.StandardModelQuickAccessData
import com.sybenia.android.neutron.details.common.quickaccess.event.usecases.EventQuickAccessItemData
import com.sybenia.android.neutron.details.common.quickaccess.event.usecases.GetEventQuickAccessItemUseCase
import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.links

class EventQuickAccessSource(private val model: CoreModel, private val getQuickAccessItemEventUseCase: GetEventQuickAccessItemUseCase) : BaseQuickAccessSource() {
    override fun loadQuickAccessData() {
        // With no long-form link, nothing is requested and no result reaches the base source.
        val longFormUrl = model.links?.longForm ?: return

        getQuickAccessItemEventUseCase.execute(longFormUrl)
            .map { operationResult ->
                operationResult.mapSuccess { data ->
                    StandardModelQuickAccessData(
                        model = data.model,
                        origin = data.origin.mapToContinueWatchingType()
                    )
                }
            }.toSingle()
            .subscribeToFetchQuickAccess()
    }

    /**
     * The when has no else branch, so a new origin value fails compilation here until it gets a
     * mapping.
     */
    private fun EventQuickAccessItemData.Origin.mapToContinueWatchingType(): ContinueWatchingType {
        return when (this) {
            EventQuickAccessItemData.Origin.RESUMED -> ContinueWatchingType.RESUME
            EventQuickAccessItemData.Origin.NEXT -> ContinueWatchingType.NEXT_EPISODE
        }
    }
}
