/*
 * A card's display values, all optional, with no tertiary entries by default.
 */
package com.sybenia.android.neutron.ds20.ui.model.card

import com.sybenia.android.neutron.ds20.ui.model.ImageUrl
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.shared.android.util.text.IText

data class CardData(
    val imageUrl: ImageUrl? = null,
    val badgeUrl: ImageUrl? = null,
    val title: String? = null,
    val episodeTitle: IText? = null,
    val description: String? = null,
    val progressPercent: Int? = null,
    val timeLeftText: String? = null,
    val tertiaryData: List<TertiaryData> = emptyList()
) {
    /**
     * True only when progress is set and above zero, so both null and 0 count as no progress.
     */
    fun hasPositiveProgress() = progressPercent != null && progressPercent > 0
}
