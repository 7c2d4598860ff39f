/*
 * Groups card items under a title for a carousel, with link text that may be null.
 */
package com.sybenia.android.neutron.ds20.ui.model.carousel

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.shared.android.util.text.IText

data class CarouselData(
    val items: List<CardData>,
    val title: IText,
    val linkText: IText?,
)
