/*
 * Holds quick access data for a specials event: its model, its continue-watching origin and
 * whether it has a single episode.
 */
package com.sybenia.android.neutron.details.common.quickaccess

import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.main.model.CoreModel

data class SpecialsEventModelQuickAccessData(
    override val model: CoreModel,
    override val origin: ContinueWatchingType,
    val singleEpisode: Boolean
) : QuickAccessData, SingleModelQuickAccessData
