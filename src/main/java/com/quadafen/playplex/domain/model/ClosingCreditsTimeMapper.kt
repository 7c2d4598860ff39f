package com.quadafen.playplex.domain.model

import com.quadafen.playplex.data.model.ClosingCreditsTimeAPI
import javax.inject.Inject

/** Turns the feed's closing credits time (seconds) into a [ClosingCreditsTime]. */
class ClosingCreditsTimeMapper @Inject constructor() {
    /** Null when the feed gives no time. */
    fun fromApiModel(api: ClosingCreditsTimeAPI?): ClosingCreditsTime? = api?.time?.let {
        ClosingCreditsTime((it * 1000).toLong(), api.autoSkip ?: false)
    }
}
