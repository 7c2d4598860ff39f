/*
 * Holds quick access data for one standard model together with its continue-watching origin.
 */
package com.sybenia.android.neutron.details.common.quickaccess

import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.main.model.CoreModel

data class StandardModelQuickAccessData(
    override val model: CoreModel,
    override val origin: ContinueWatchingType
) : QuickAccessData, SingleModelQuickAccessData
