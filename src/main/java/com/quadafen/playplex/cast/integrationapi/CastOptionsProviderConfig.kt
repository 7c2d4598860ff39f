package com.quadafen.playplex.cast.integrationapi

/** Cast options: with cast connect the receiver is handed the first item alone, not the whole queue. */
object CastOptionsProviderConfig {
    var castConnectEnabled: Boolean = false
}
