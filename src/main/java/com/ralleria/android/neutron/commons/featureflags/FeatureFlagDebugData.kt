/*
 * Exposes one flag's stored debug override as a nullable Boolean backed by shared preferences,
 * with a description for display. Each read and write goes straight to preferences, so a value
 * written elsewhere under the same key is seen at once.
 */
package com.ralleria.android.neutron.commons.featureflags

import android.content.SharedPreferences
import com.quadafen.util.SharedPreferencesHolder
import com.quadafen.util.remove
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FeatureFlagDebugData(key: String, val description: String, override val sharedPreferences: SharedPreferences) : SharedPreferencesHolder {

    // null when no value is stored for the key; assigning null removes the stored value
    var debugValue: Boolean? by object : ReadWriteProperty<Any, Boolean?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean? =
            if (sharedPreferences.contains(key)) sharedPreferences.getBoolean(key, false) else null

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean?) {
            if (value == null) {
                sharedPreferences.remove(key)
            } else {
                sharedPreferences.edit().putBoolean(key, value).apply()
            }
        }
    }
}
