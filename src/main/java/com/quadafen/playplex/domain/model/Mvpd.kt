package com.quadafen.playplex.domain.model

/** Sign-in through a TV provider. */
data class Mvpd(val enabled: Boolean = false, val topMvpdProvidersLimit: Int? = null)
