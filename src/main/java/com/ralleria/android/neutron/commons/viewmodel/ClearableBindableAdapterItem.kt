package com.ralleria.android.neutron.commons.viewmodel

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

/** A bound list item that holds work of its own: [onCleared] ends it when its owner is cleared. */
interface ClearableBindableAdapterItem : BindableAdapterItem {
    fun onCleared()
}
