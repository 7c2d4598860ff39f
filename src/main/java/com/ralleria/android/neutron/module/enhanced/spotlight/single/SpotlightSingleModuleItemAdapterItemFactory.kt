/*
 * Builds one spotlight adapter item per call by passing the nullable core model, the card action
 * callback and the background URL LiveData into a new SpotlightSingleItemViewModel and wrapping
 * it.
 */
package com.ralleria.android.neutron.module.enhanced.spotlight.single

import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleCardAction
import com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleItemViewModel
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

class SpotlightSingleModuleItemAdapterItemFactory @Inject constructor() {
    /**
     * Callers that pass one MutableLiveData to every call let a single URL update reach all items
     * built from it.
     */
    fun create(
        coreModel: CoreModel?,
        onSpotlightSingleCardAction: (SpotlightSingleCardAction) -> Unit,
        backgroundImageUrl: MutableLiveData<String>
    ) = SpotlightSingleModuleItemAdapterItem(
        SpotlightSingleItemViewModel(coreModel, onSpotlightSingleCardAction, backgroundImageUrl)
    )
}
