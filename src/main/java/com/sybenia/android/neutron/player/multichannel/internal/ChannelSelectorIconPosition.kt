package com.sybenia.android.neutron.player.multichannel.internal

/** The side of the channels button's label that its icon takes. */
enum class ChannelSelectorIconPosition {
    Start,
    End
}
