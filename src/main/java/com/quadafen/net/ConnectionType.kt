package com.quadafen.net

/** The kind of network that the device is on; [None] when it has none. */
enum class ConnectionType { None, Wifi, Cellular }
