package com.sybenia.android.neutron.bindableadapter

/**
 * An item whose binding observes its LiveData with the row's own lifecycle: started while the row
 * is attached to the window, stopped when it scrolls away. Other items follow the screen's
 * lifecycle.
 */
interface LifecycleAwareBindableAdapterItem : BindableAdapterItem
