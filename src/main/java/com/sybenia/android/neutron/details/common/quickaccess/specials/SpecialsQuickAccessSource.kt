/*
 * Loads quick-access data for a specials model by passing the model's long-form link to the event
 * use case. The mapSuccess block builds SpecialsEventModelQuickAccessData from the success data
 * and maps its origin onto ContinueWatchingType. The result is converted to a Single and handed to
 * the base class's subscribeToFetchQuickAccess.
 */
package com.sybenia.android.neutron.details.common.quickaccess.specials

import com.sybenia.android.neutron.details.common.quickaccess.BaseQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.SpecialsEventModelQuickAccessData
import com.sybenia.android.neutron.details.common.quickaccess.specials.usecases.GetSpecialQuickAccessItemEventUseCase
import com.sybenia.android.neutron.details.common.quickaccess.specials.usecases.SpecialsEventQuickAccessItemData
import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.links

class SpecialsQuickAccessSource(
    private val model: CoreModel,
    private val getQuickAccessItemEventUseCase: GetSpecialQuickAccessItemEventUseCase
) : BaseQuickAccessSource() {

    override fun loadQuickAccessData() {
        // If the model has no links or no long-form link, nothing is requested and no fetch is
        // subscribed.
        model.links?.longForm?.also { longFormLink ->
            getQuickAccessItemEventUseCase.execute(longFormLink)
                .map { result ->
                    result.mapSuccess { data ->
                        SpecialsEventModelQuickAccessData(
                            model = data.model,
                            origin = data.origin.mapToContinueWatchingType(),
                            singleEpisode = data.singleEpisode
                        )
                    }
                }
                .toSingle()
                .subscribeToFetchQuickAccess()
        }
    }

    /**
     * This when is used as an expression and has no else branch, so any new origin value stops
     * compiling until it is mapped here.
     */
    private fun SpecialsEventQuickAccessItemData.Origin.mapToContinueWatchingType(): ContinueWatchingType {
        return when (this) {
            SpecialsEventQuickAccessItemData.Origin.RESUMED -> ContinueWatchingType.RESUME
            SpecialsEventQuickAccessItemData.Origin.NEXT -> ContinueWatchingType.NEXT_EPISODE
        }
    }
}
