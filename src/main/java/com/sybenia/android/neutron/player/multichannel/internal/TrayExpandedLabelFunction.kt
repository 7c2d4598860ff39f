package com.sybenia.android.neutron.player.multichannel.internal

import com.sybenia.android.neutron.player.multichannel.commons.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

/** The channels button's label: it hides an open tray and shows a closed one. */
internal class TrayExpandedLabelFunction : (Boolean) -> IText {
    override fun invoke(isTrayExpanded: Boolean): IText =
        Text.of(if (isTrayExpanded) R.string.multichannel_hide_button else R.string.multichannel_show_button)
}
