package com.sybenia.android.neutron.player.multichannel.internal

import javax.inject.Inject

/** Focus on the channels button opens a closed tray (the TV's remote moves focus onto it). */
internal class MultiChannelTrayOpenUseCase @Inject constructor() {
    fun execute(isTextViewFocused: Boolean, isTrayExpanded: Boolean, openTray: () -> Unit) {
        if (isTextViewFocused && !isTrayExpanded) openTray()
    }
}
