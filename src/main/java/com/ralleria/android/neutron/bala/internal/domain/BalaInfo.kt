package com.ralleria.android.neutron.bala.internal.domain

/**
 * When the legal terms were last updated, in seconds; 0 when unknown.
 */
internal data class BalaInfo(val lastUpdateTimeInSeconds: Long)
