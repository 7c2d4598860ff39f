/*
 * One model to play, paired with the continue-watching origin it came from.
 */
package com.sybenia.android.neutron.details.common.quickaccess

import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.main.model.CoreModel

data class QuickAccessItemData(
    val model: CoreModel,
    val origin: ContinueWatchingType
)
