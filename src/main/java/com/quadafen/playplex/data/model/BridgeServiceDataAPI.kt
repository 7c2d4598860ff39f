package com.quadafen.playplex.data.model

/** A code linking this device to an account. */
data class BridgeServiceDataAPI(
    val data: BridgeServiceAPI? = null
) {
    data class BridgeServiceAPI(
        val code: String? = null,
        val url: String? = null,
        val expiresIn: Long? = null
    )
}
