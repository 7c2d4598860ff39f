/*
 * Exposes the guide's rows as LiveData, a binder to draw them, the guide's visibility, and hooks
 * for when the player screen is foregrounded or backgrounded.
 */
package com.ralleria.android.neutron.modulesapi.player.epg

import androidx.lifecycle.LiveData
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.modulesapi.player.inflate.VisibilityPublisher

/** The live TV guide shown under a live stream. */
interface EpgViewModel : VisibilityPublisher {
    val binder: BindingRecyclerViewBinder<EpgAdapterItem>
    val items: LiveData<List<EpgAdapterItem>>

    /**
     * Paired with playerScreenBackgrounded, called as the player screen comes to the foreground
     * and leaves it.
     */
    fun playerScreenForegrounded()
    fun playerScreenBackgrounded()
}
