/*
 * Navigation targets of the enhanced live screen; the only one opens the player for a model.
 */
package com.sybenia.android.neutron.enhanced.live.internal.navigate

import com.quadafen.playplex.main.model.CoreModel

sealed class EnhanceLiveNavDirection {
    data class PlayerScreen(val coreModel: CoreModel): EnhanceLiveNavDirection()
}
