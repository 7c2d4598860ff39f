/*
 * Immutable Serializable record of a name, URI and optional description.
 */
package com.quadafen.android.player.model

import java.io.Serializable

public data class VMNSysRef(
    val sysName: String,
    val uri: String,
    val sysDescription: String? = null
) : Serializable
