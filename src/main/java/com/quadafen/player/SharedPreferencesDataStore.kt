package com.quadafen.player

import android.content.Context
import com.quadafen.functional.Optional

/** A [DataStore] kept in the app's shared preferences [name]. */
class SharedPreferencesDataStore(context: Context, name: String) : DataStore {
    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun getValue(key: String): Optional<String> = Optional.ofNullable(preferences.getString(key, null))

    /** A null value removes the key. */
    override fun putValue(key: String?, value: String?) {
        preferences.edit().putString(key, value).apply()
    }
}
