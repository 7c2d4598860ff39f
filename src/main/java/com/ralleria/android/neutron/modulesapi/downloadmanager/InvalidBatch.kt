package com.ralleria.android.neutron.modulesapi.downloadmanager

/** A download's batch that a request failed for, with the HTTP error code when the server answered. */
data class InvalidBatch(val batchId: String, val code: Int? = null)
