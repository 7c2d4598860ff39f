/*
 * Builds property delegates that map a Kotlin property onto one SharedPreferences key.
 * NeutronDevSettingsPref picks the typed getter and putter from the runtime type of its default or
 * value, while NeutronDevSettingsNullablePref picks from the reified type and reports an absent
 * key as null. Both handle String, Int, Boolean, Float and Long, throw
 * UnsupportedOperationException for other types at read or write time, and save with Editor.apply.
 */
package com.ralleria.android.neutron.core.settings

import android.content.SharedPreferences

import com.quadafen.util.SharedPreferencesHolder

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate backed by the holder's shared preferences; the stored type is picked from [defaultValue].
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> SharedPreferencesHolder.NeutronDevSettingsPref(
    key: String,
    defaultValue: T
): ReadWriteProperty<Any, T> {
    // Captured once when the delegate is created, so the holder's sharedPreferences must already
    // be set by then.
    val prefs: SharedPreferences = sharedPreferences
    return object : ReadWriteProperty<Any, T> {

        override fun getValue(thisRef: Any, property: KProperty<*>): T =
            with(prefs) {
                // The type follows defaultValue's runtime class: a default of false reads via
                // getBoolean, "" via getString; an unsupported type fails only on first read.
                when (defaultValue) {
                    is String -> getString(key, defaultValue)
                    is Int -> getInt(key, defaultValue)
                    is Boolean -> getBoolean(key, defaultValue)
                    is Float -> getFloat(key, defaultValue)
                    is Long -> getLong(key, defaultValue)
                    else -> throw UnsupportedOperationException("Type ${T::class} is not supported yet")
                }
            } as T

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) =
            prefs.edit().apply {
                when (value) {
                    null -> remove(key)
                    is String -> putString(key, value)
                    is Int -> putInt(key, value)
                    is Boolean -> putBoolean(key, value)
                    is Float -> putFloat(key, value)
                    is Long -> putLong(key, value)
                    else -> throw UnsupportedOperationException("Type ${T::class} is not supported yet")
                }
            }.apply()
    }
}

/**
 * Nullable delegate: yields null while [key] is not stored, and removes the key when set to null.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> SharedPreferencesHolder.NeutronDevSettingsNullablePref(
    key: String
): ReadWriteProperty<Any, T?> {
    // Unlike NeutronDevSettingsPref, the holder is kept and its sharedPreferences read on each
    // access.
    val holder = this
    return object : ReadWriteProperty<Any, T?> {

        override fun getValue(thisRef: Any, property: KProperty<*>): T? =
            with(holder.sharedPreferences) {
                // Checked first because typed getters return their fallback for a missing key,
                // which would hide whether the setting was ever stored.
                if (!contains(key)) {
                    null
                } else when (T::class) {
                    String::class -> getString(key, null)
                    // These fallbacks cannot be returned, as the key is known to exist; a value
                    // stored under another type makes SharedPreferences throw ClassCastException.
                    Int::class -> getInt(key, 0)
                    Boolean::class -> getBoolean(key, false)
                    Float::class -> getFloat(key, 0f)
                    Long::class -> getLong(key, 0L)
                    else -> throw UnsupportedOperationException("Type ${T::class} is not supported yet")
                }
            } as T?

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) =
            holder.sharedPreferences.edit().apply {
                when (value) {
                    // Removing the key makes the next read return null again.
                    null -> remove(key)
                    is String -> putString(key, value)
                    is Int -> putInt(key, value)
                    is Boolean -> putBoolean(key, value)
                    is Float -> putFloat(key, value)
                    is Long -> putLong(key, value)
                    else -> throw UnsupportedOperationException("Type ${T::class} is not supported yet")
                }
            }.apply()
    }
}
