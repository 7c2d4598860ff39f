package com.sybenia.android.neutron.enhanced.details.quickaccess

import com.quadafen.playplex.date.DateModel
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject

/** The day of a daily series' episode as its quick-access button names it, in the device's locale. */
class DailySeriesDateFormatter @Inject constructor() {
    fun format(date: DateModel): String =
        DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(date.toMilliSeconds()))
}
