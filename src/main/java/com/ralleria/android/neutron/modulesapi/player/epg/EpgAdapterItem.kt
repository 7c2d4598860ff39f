/*
 * Pairs an EpgItemViewModel with the layout resource and binding id that a bindable adapter needs
 * to show it.
 */
package com.ralleria.android.neutron.modulesapi.player.epg

import androidx.annotation.LayoutRes
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

data class EpgAdapterItem(
    override val bindableItem: EpgItemViewModel,
    @LayoutRes override val layoutId: Int,
    override val bindingId: Int
) : BindableAdapterItem
