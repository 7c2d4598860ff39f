package com.sybenia.android.neutron.details.common.quickaccess

import com.quadafen.playplex.domain.model.ContinueWatchingType

/** What the quick-access buttons play, and where it comes from (resume, next episode...). */
interface QuickAccessData {
    val origin: ContinueWatchingType
}
