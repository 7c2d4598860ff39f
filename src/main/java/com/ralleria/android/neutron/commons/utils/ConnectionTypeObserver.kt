package com.ralleria.android.neutron.commons.utils

import com.quadafen.net.ConnectionType
import io.reactivex.Observable

/** Follows the kind of network that the device is on. */
interface ConnectionTypeObserver {
    fun connectionTypes(): Observable<ConnectionType>
}
