package com.ralleria.android.neutron.modulesapi.player.multichannel

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

/** A channel of the multichannel selector's tray. */
interface MultiChannelAdapterItem : BindableAdapterItem
