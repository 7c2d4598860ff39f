package com.quadafen.playplex.domain.model

/** A code that links this device to an account, and where to enter it. */
data class BridgeService(val code: String = "", val url: String = "", val expiresInSeconds: Long = 0)
