/*
 * Lets a class back its Kotlin properties with SharedPreferences: an implementer supplies the
 * preferences, and sharedPref returns a delegate that reads and writes one key. The type is chosen
 * at runtime, from the default value on reads and from the new value on writes. Only String, Int,
 * Boolean, Float and Long are handled; any other type throws.
 */
package com.quadafen.util

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A class that keeps its state in [sharedPreferences]; its properties use [sharedPref]. */
interface SharedPreferencesHolder {
    val sharedPreferences: SharedPreferences
}

/** A property stored in the holder's preferences under [key], reading [defaultValue] while nothing is stored. */
inline fun <reified T> SharedPreferencesHolder.sharedPref(key: String, defaultValue: T): ReadWriteProperty<Any, T> =
    object : ReadWriteProperty<Any, T> {
        // The unchecked cast holds because the getter chosen is the one for the default's own
        // type. A null default, for a nullable T, falls to the else branch and throws.
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any, property: KProperty<*>): T = with(sharedPreferences) {
            when (defaultValue) {
                is String -> getString(key, defaultValue)
                is Int -> getInt(key, defaultValue)
                is Boolean -> getBoolean(key, defaultValue)
                is Float -> getFloat(key, defaultValue)
                is Long -> getLong(key, defaultValue)
                else -> throw UnsupportedOperationException("Type ${T::class} is not supported")
            } as T
        }

        // A null or unsupported value throws inside the block, before apply is called, so nothing
        // is written. Otherwise apply updates memory at once and writes to disk later.
        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) =
            sharedPreferences.edit().apply {
                when (value) {
                    is String -> putString(key, value)
                    is Int -> putInt(key, value)
                    is Boolean -> putBoolean(key, value)
                    is Float -> putFloat(key, value)
                    is Long -> putLong(key, value)
                    else -> throw UnsupportedOperationException("Type ${T::class} is not supported")
                }
            }.apply()
    }

/** Removes the value stored under [key]. */
fun SharedPreferences.remove(key: String) {
    // apply writes asynchronously; reads made right after already see the key as removed.
    edit().remove(key).apply()
}
