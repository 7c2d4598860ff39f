package com.ralleria.android.neutron.commons.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property delegate kept in persistent storage: read once and then cached, written through on
 * each set. Reads and writes of all holders share [Lock].
 */
abstract class PreferenceHolder<T> : ReadWriteProperty<Any?, T> {

    protected var cachedValue: T? = null
    protected var isInitialized = false

    protected abstract fun putValueToPersistentStorage(value: T)

    protected abstract fun getValueFromPersistentStorage(): T

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = synchronized(Lock) {
        if (!isInitialized) {
            cachedValue = getValueFromPersistentStorage()
            isInitialized = true
        }
        @Suppress("UNCHECKED_CAST")
        cachedValue as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = synchronized(Lock) {
        putValueToPersistentStorage(value)
        cachedValue = value
        isInitialized = true
    }

    /** The lock that guards every holder's storage. */
    object Lock
}
