/*
 * Builds the carousel model for one browse row. Each row item is turned into card data through the
 * card factory, and the category title becomes the carousel title. A "view all" link text is
 * attached or left out depending on the device type and on whether the row has more items.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.utils

import com.sybenia.android.neutron.ds20.ui.model.carousel.CarouselData
import com.sybenia.android.neutron.enhanced.browse.R
import com.sybenia.android.neutron.enhanced.browse.internal.card.CardDataBrowseFactory
import com.sybenia.android.neutron.enhanced.browse.internal.usecase.BrowseRow
import com.sybenia.shared.android.device.type.DeviceType
import com.sybenia.shared.android.device.type.DeviceTypeResolver
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.quadafen.playplex.domain.model.BrowseCategory
import javax.inject.Inject

class CarouselDataBrowseFactory @Inject constructor(
    private val deviceTypeResolver: DeviceTypeResolver,
    private val cardDataBrowseFactory: CardDataBrowseFactory
) {
    fun create(browseRow: BrowseRow, browseCategory: BrowseCategory): CarouselData {
        val cardDataList = browseRow.items.map(cardDataBrowseFactory::createCardData)

        val title: IText = Text.of(browseCategory.title)
        val viewAllText: IText =
            Text.of(R.string.enhanced_browse_view_all)

        // On TV the "view all" entry is shown only when the row has more items
        val isViewAllEnabled =
            if (deviceTypeResolver.deviceType == DeviceType.TV) browseRow.hasMore else true

        // A null linkText means the carousel gets no "view all" link. On non-TV devices it is
        // always set, so only a TV row with hasMore false ends up with null.
        val viewAll = if (isViewAllEnabled) viewAllText else null

        return CarouselData(
            items = cardDataList,
            title = title,
            linkText = viewAll
        )
    }
}
