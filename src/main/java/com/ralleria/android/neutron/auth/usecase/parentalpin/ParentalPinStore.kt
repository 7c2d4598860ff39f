package com.ralleria.android.neutron.auth.usecase.parentalpin

import android.app.Application
import android.content.Context
import java.security.MessageDigest
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The account's parental pin, kept on the device as a SHA-256 digest, with the count of wrong
 * entries since the last right one; [MAX_ATTEMPTS] wrong entries lock it.
 */
@Singleton
class ParentalPinStore @Inject constructor(application: Application) {

    private val preferences = application.getSharedPreferences("parental_pin", Context.MODE_PRIVATE)

    val isSet: Boolean get() = preferences.contains(KEY_PIN)

    val isLocked: Boolean get() = preferences.getInt(KEY_FAILED_ATTEMPTS, 0) >= MAX_ATTEMPTS

    @Synchronized
    fun save(pin: String) {
        preferences.edit().putString(KEY_PIN, digest(pin)).putInt(KEY_FAILED_ATTEMPTS, 0).apply()
    }

    /** Whether [pin] is the saved one; a wrong one counts towards the lock. */
    @Synchronized
    fun check(pin: String): Boolean {
        val matches = preferences.getString(KEY_PIN, null) == digest(pin)
        val failed = if (matches) 0 else preferences.getInt(KEY_FAILED_ATTEMPTS, 0) + 1
        preferences.edit().putInt(KEY_FAILED_ATTEMPTS, failed).apply()
        return matches
    }

    private fun digest(pin: String): String =
        MessageDigest.getInstance("SHA-256").digest(pin.toByteArray()).joinToString("") { "%02x".format(it) }

    companion object {
        const val MAX_ATTEMPTS = 5
        private const val KEY_PIN = "pin"
        private const val KEY_FAILED_ATTEMPTS = "failed_attempts"
    }
}
