/*
 * One instance per retained activity graph, so the guide's load state outlives screen recreation;
 * EpgVisibilityPublisherImpl combines it with ad playback.
 */
package com.sybenia.android.neutron.player.epg.commons.internal

import androidx.lifecycle.MutableLiveData
import com.quadafen.playplex.domain.model.EpgItem
import com.quadafen.util.OperationState
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/** The state of the last guide load. */
@ActivityRetainedScoped
class EpgItemsStateHolder @Inject constructor() {
    /**
     * Holds no value until a load sets one.
     */
    val itemsState = MutableLiveData<OperationState<List<EpgItem>, Unit>>()
}
