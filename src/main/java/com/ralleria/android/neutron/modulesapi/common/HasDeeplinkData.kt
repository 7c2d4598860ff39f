package com.ralleria.android.neutron.modulesapi.common

/** An activity that was opened for a deep link and hands it to its navigation. */
interface HasDeeplinkData {
    val deeplinkData: DeeplinkData?
}
