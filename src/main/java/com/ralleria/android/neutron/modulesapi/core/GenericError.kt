package com.ralleria.android.neutron.modulesapi.core

/**
 * An error with no detail for the caller beyond the failure itself.
 */
open class GenericError
