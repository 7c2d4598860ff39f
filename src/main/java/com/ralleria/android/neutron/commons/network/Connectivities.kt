/*
 * Keeps a connected flag in step with a stream of connection types, where any type other than
 * ConnectionType.None counts as connected; the flag starts false.
 */
package com.ralleria.android.neutron.commons.network

import com.sybenia.shared.rx.neverDispose
import com.ralleria.android.neutron.commons.utils.ConnectionTypeObserver
import com.quadafen.net.ConnectionType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Connectivities @Inject constructor(
        private val connectionTypeObserver: ConnectionTypeObserver
) {

    var isConnected: Boolean = false

    /**
     * Each call adds another subscription, and the flag takes whatever value the stream emitted
     * last.
     */
    fun register() {
        connectionTypeObserver.connectionTypes()
                .subscribe { connectionType ->
                    isConnected = (connectionType != ConnectionType.None)
                }.neverDispose
    }
}
