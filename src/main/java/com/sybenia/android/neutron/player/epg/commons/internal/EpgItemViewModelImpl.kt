/*
 * A plain value holder for one guide row; as a data class, two rows with the same fields are
 * equal.
 */
package com.sybenia.android.neutron.player.epg.commons.internal

import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.modulesapi.player.epg.EpgItemViewModel

/** An EPG row made from a programme. */
internal data class EpgItemViewModelImpl(
    override val airTimeLabel: IText,
    override val title: String,
    override val description: String,
    override val imageUrl: String,
    val onNow: Boolean
) : EpgItemViewModel {
    /**
     * Just exposes the constructor's onNow, which also takes part in equals and copy.
     */
    override val isOnNow: Boolean get() = onNow
}
