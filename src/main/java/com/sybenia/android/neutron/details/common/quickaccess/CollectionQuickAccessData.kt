/*
 * Quick-access data holding a list of models to play, plus the continue-watching origin.
 */
package com.sybenia.android.neutron.details.common.quickaccess

import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.main.model.CoreModel

data class CollectionQuickAccessData(
    val model: List<CoreModel>,
    override val origin: ContinueWatchingType
) : QuickAccessData
