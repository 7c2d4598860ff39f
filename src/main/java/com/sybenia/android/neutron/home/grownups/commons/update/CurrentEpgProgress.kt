package com.sybenia.android.neutron.home.grownups.commons.update

import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.model.CurrentEpg

/**
 * How far, in percent (0..100), the airing has got at [now].
 */
internal fun CurrentEpg.percent(now: DateModel): Int {
    val length = end.milliSeconds - start.milliSeconds
    if (length <= 0) return 0
    return ((now.milliSeconds - start.milliSeconds) * 100 / length).coerceIn(0, 100).toInt()
}
