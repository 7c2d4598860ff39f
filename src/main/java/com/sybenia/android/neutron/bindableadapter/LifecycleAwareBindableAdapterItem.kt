package com.sybenia.android.neutron.bindableadapter

/**
 * An item whose [bindableItem], when it is a LifecycleObserver, follows the lifecycle of the list
 * that shows it while it is bound.
 */
interface LifecycleAwareBindableAdapterItem : BindableAdapterItem
