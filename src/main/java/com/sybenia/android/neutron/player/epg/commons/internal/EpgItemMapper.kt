/*
 * Turns domain guide entries into adapter items that pair a row view model with its layout and
 * binding id. It also builds the placeholder items shown before data arrives. The first position
 * is always treated as the programme on now, while later positions show their start time.
 */
package com.sybenia.android.neutron.player.epg.commons.internal

import com.sybenia.android.neutron.player.epg.commons.R
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.player.epg.EpgAdapterItem
import com.ralleria.android.neutron.modulesapi.player.epg.EpgItemViewModel
import com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModelItemInfo
import com.quadafen.playplex.date.toDate
import com.quadafen.playplex.domain.model.EpgItem
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

class EpgItemMapper @Inject constructor(
    @Named("RealEpgItemInfo") private val epgViewModelItemInfo: EpgViewModelItemInfo,
    @Named("PlaceholderEpgItemInfo") private val placeholderViewModelItemInfo: EpgViewModelItemInfo
) {

    /**
     * Formats in the default locale and time zone as read when the mapper is built, so a start at
     * 21:05 prints as 21:05.
     */
    private val epgItemAirTimeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    internal fun getAdapterPlaceholder(): EpgAdapterItem {
        return EpgAdapterItem(
            EpgItemViewModel.PLACEHOLDER,
            placeholderViewModelItemInfo.layoutId,
            placeholderViewModelItemInfo.bindingId
        )
    }

    /**
     * itemInfo defaults to the real-row pair, so callers that pass only a position and an entry
     * get the standard row layout. The description reads, for example, S2 E5 Pilot, and a missing
     * image gives an empty URL.
     */
    internal fun mapToAdapterItem(
        itemPosition: Int,
        epgItem: EpgItem,
        itemInfo: EpgViewModelItemInfo = epgViewModelItemInfo
    ): EpgAdapterItem =
        EpgAdapterItem(
            bindableItem = EpgItemViewModelImpl(
                airTimeLabel = if (itemPosition == 0) {
                    // Position 0 gets the fixed on-now label instead of a clock time, matching
                    // onNow below.
                    Text.of(R.string.epg_item_on_now)
                } else {
                    Text.of(epgItemAirTimeFormat.format(epgItem.airTime.toDate()))
                },
                title = epgItem.seriesTitle,
                description = "S${epgItem.seasonNumber} E${epgItem.episodeNumber} ${epgItem.episodeTitle}",
                imageUrl = epgItem.images.firstOrNull()?.url ?: "",
                onNow = itemPosition == 0
            ),
            layoutId = itemInfo.layoutId,
            bindingId = itemInfo.bindingId
        )
}
