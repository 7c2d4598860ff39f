package com.ralleria.android.neutron.modulesapi.player.epg

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

/** One programme of the EPG list: when it airs (or "on now"), its titles and its image. */
interface EpgItemViewModel {
    val airTimeLabel: IText
    val title: String
    val description: String
    val imageUrl: String
    val isOnNow: Boolean

    companion object {
        /** Stands in a row while the programmes load. */
        val PLACEHOLDER: EpgItemViewModel = object : EpgItemViewModel {
            override val airTimeLabel: IText = Text.of("")
            override val title = ""
            override val description = ""
            override val imageUrl = ""
            override val isOnNow = false
        }
    }
}
