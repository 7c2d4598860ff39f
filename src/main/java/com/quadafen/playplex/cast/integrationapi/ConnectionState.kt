/*
 * A cast session's link state; anything but DISCONNECTED counts as connected-or-connecting.
 */
package com.quadafen.playplex.cast.integrationapi

enum class ConnectionState { CONNECTED, CONNECTING, DISCONNECTED }
