package com.quadafen.playplex.data.model

/** A system reference of an item. */
data class SysRefAPI(
    val type: String? = null,
    val value: String? = null
)
