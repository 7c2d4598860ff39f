/*
 * Turns the current programme guide entry into a one-item list of tertiary text showing its air
 * time span, such as "9:30pm - 10:00pm". A null entry gives an empty list. The start and end times
 * go through one shared hour-minute formatter, are joined with a dash and are lowercased.
 */
package com.sybenia.android.neutron.home.grownups.commons.utils

import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.date.toDate
import com.quadafen.playplex.domain.model.CurrentEpg
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class TertiaryDataModuleFactory @Inject constructor() {

    fun create(currentEpg: CurrentEpg?): List<TertiaryData> {
        return currentEpg?.let {
            return listOf(
                TertiaryData.Text(format(currentEpg))
            )
        } ?: emptyList()
    }

    /**
     * Pattern h:mma gives a 12-hour time with no leading zero plus an AM/PM marker, so 21:05
     * becomes 9:05PM. The locale is read once, when the factory is built, and the lowercasing in
     * format turns the marker into pm.
     */
    private val epgItemAirTimeFormat = SimpleDateFormat("h:mma", Locale.getDefault())

    private fun format(currentEpg: CurrentEpg): IText {
        return Text.of(
            "${currentEpg.start.toText()} - ${currentEpg.end.toText()}".lowercase(Locale.ROOT)
        )
    }

    private fun DateModel.toText(): String {
        return epgItemAirTimeFormat.format(toDate())
    }
}
