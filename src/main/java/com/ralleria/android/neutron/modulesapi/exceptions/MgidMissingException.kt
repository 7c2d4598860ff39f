package com.ralleria.android.neutron.modulesapi.exceptions

/**
 * Thrown when an item that a request needs has no mgid.
 */
class MgidMissingException(message: String) : Exception(message)
