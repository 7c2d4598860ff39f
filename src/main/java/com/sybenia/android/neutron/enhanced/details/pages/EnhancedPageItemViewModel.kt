/*
 * Card item model contract: card data, a click handler, and bind and unbind hooks that do nothing
 * by default.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import androidx.lifecycle.LiveData
import com.sybenia.android.neutron.ds20.ui.model.card.CardData

interface EnhancedPageItemViewModel {
    fun onClicked()
    fun onBound() {}
    fun onUnBound() {}
    val cardData: LiveData<CardData>
}
