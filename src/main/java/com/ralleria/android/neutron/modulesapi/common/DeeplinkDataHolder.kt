package com.ralleria.android.neutron.modulesapi.common

/** A screen argument that carries the deep link the screen was opened for. */
interface DeeplinkDataHolder {
    val deeplinkData: DeeplinkData?
}
