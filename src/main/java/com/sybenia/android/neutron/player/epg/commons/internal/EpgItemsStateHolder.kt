package com.sybenia.android.neutron.player.epg.commons.internal

import androidx.lifecycle.MutableLiveData
import com.quadafen.playplex.domain.model.EpgItem
import com.quadafen.util.OperationState
import javax.inject.Inject

/** The state of the last guide load. */
class EpgItemsStateHolder @Inject constructor() {
    val itemsState = MutableLiveData<OperationState<List<EpgItem>, Unit>>()
}
