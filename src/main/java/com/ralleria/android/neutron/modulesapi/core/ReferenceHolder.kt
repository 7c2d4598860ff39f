package com.ralleria.android.neutron.modulesapi.core

/**
 * Holds the current value of a reference that is set once known (app configuration, country
 * code...) and read later by its users.
 */
interface ReferenceHolder<T> {
    fun get(): T
}
