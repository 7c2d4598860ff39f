package com.ralleria.android.neutron.commons.viewmodel

/** Hands out a view model owned by another screen part (an activity or a fragment), looked up when asked. */
fun interface ExternalViewModelProvider<T> {
    fun provide(): T
}
