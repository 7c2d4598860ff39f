package com.ralleria.android.neutron.commons.viewmodel

/** Something that holds work or subscriptions to release when its owner is cleared. */
interface Clearable {
    fun onCleared()
}
