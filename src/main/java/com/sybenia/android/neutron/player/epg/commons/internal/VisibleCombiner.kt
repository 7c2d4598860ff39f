/*
 * Gives true only when isVisible is exactly false and the EPG load is in progress or has
 * succeeded; for example, (false, success) gives true, but (null, success) gives false.
 */
package com.sybenia.android.neutron.player.epg.commons.internal

import com.quadafen.playplex.domain.model.EpgItem
import com.quadafen.util.OperationState

import kotlin.Unit

internal object VisibleCombiner : (Boolean?, OperationState<List<EpgItem>, Unit>?) -> Boolean {
    override fun invoke(isVisible: Boolean?, epgOperationState: OperationState<List<EpgItem>, Unit>?): Boolean =
        isVisible == false && (epgOperationState?.inProgress == true || epgOperationState?.success == true)
}
