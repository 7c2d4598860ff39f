/*
 * Keeps the latest auth check result in SharedPreferences as JSON plus an authorized flag, and
 * keeps a set of account ids ever seen authorized. Writes choose the Moshi adapter by the value's
 * subtype and store the matching flag. Reads use that flag to choose the adapter again, so the
 * JSON and the flag must be written together. Reads, clearing and the account lookup synchronize
 * on the shared PreferenceHolder lock.
 */
package com.ralleria.android.neutron.auth.usecase.check

import android.content.SharedPreferences
import androidx.core.content.edit
import com.squareup.moshi.JsonAdapter
import com.ralleria.android.neutron.commons.utils.PreferenceHolder
import com.ralleria.android.neutron.modulesapi.common.AuthExpireState
import dagger.Lazy
import org.threeten.bp.Instant

class LatestAuthCheckInfoHolder(
    private val sharedPreferences: SharedPreferences,
    private val authorizedAdapter: Lazy<JsonAdapter<AuthCheckInfo.Authorized>>,
    private val unauthorizedAdapter: Lazy<JsonAdapter<AuthCheckInfo.Unauthorized>>
) : PreferenceHolder<AuthCheckInfo>() {

    /**
     * Placeholder returned when no JSON is stored or the JSON parses to null, and also cached by
     * clear().
     */
    private val missingAuthCheckInfo = AuthCheckInfo.Unauthorized(
        deviceId = "",
        profileId = null,
        isLoggedInWithRalleriaAccount = false,
        contentAccessMethod = null,
        accountId = null,
        authExpireState = AuthExpireState.NOT_EXPIRED,
        checkedAt = Instant.ofEpochMilli(0),
        cobranding = null,
        subscriptionDetails = null,
        promoCodeDetails = null
    )

    /**
     * Reads only the stored flag, without parsing JSON; it is false when nothing has been stored.
     */
    fun isLatestAuthCheckInfoAuthorized(): Boolean = synchronized(PreferenceHolder.Lock) {
        sharedPreferences.getBoolean(KEY_IS_AUTHORIZED, false)
    }

    fun clear() {
        synchronized(PreferenceHolder.Lock) {
            sharedPreferences.edit()
                .remove(KEY_AUTH_CHECK_INFO_JSON)
                .remove(KEY_IS_AUTHORIZED)
                .remove(KEY_WAS_ACCOUNT_EVER_AUTHORIZED)
                .apply()

            // Keeps the inherited cache in line with the emptied storage, where a read would also
            // yield the placeholder.
            cachedValue = missingAuthCheckInfo
            isInitialized = true
        }
    }

    /**
     * The default is non-null, so the !! holds; the setter replaces the whole stored set.
     */
    private var authorizedAccounts: Set<String>
        get() = sharedPreferences.getStringSet(KEY_WAS_ACCOUNT_EVER_AUTHORIZED, emptySet())!!
        set(value) = sharedPreferences.edit {
            putStringSet(KEY_WAS_ACCOUNT_EVER_AUTHORIZED, value)
        }

    fun wasAccountEverAuthorized(accountId: String): Boolean =
        synchronized(PreferenceHolder.Lock) {
            authorizedAccounts.contains(accountId)
        }

    override fun putValueToPersistentStorage(value: AuthCheckInfo) {
        val serialized = serialize(value)
        val isAuthorized = value is AuthCheckInfo.Authorized
        val accountId = value.accountId

        if (isAuthorized && accountId != null) {
            val ever = authorizedAccounts
            // Builds a new set instead of changing the returned one; an id already present leaves
            // the set unchanged.
            authorizedAccounts = ever + accountId
        }

        // The JSON and the flag go in one edit, so a read pairs the JSON with the adapter that
        // wrote it.
        sharedPreferences.edit()
            .putString(KEY_AUTH_CHECK_INFO_JSON, serialized)
            .putBoolean(KEY_IS_AUTHORIZED, isAuthorized)
            .apply()
    }

    override fun getValueFromPersistentStorage(): AuthCheckInfo {
        return sharedPreferences.getString(KEY_AUTH_CHECK_INFO_JSON, null)?.let { authCheckInfoJson ->
            deserialize(sharedPreferences.getBoolean(KEY_IS_AUTHORIZED, false), authCheckInfoJson)
        } ?: missingAuthCheckInfo
    }

    private fun serialize(authCheckInfo: AuthCheckInfo) =
        when (authCheckInfo) {
            is AuthCheckInfo.Authorized -> authorizedAdapter.get().toJson(authCheckInfo)
            is AuthCheckInfo.Unauthorized -> unauthorizedAdapter.get().toJson(authCheckInfo)
        }

    /**
     * If fromJson returns null, the elvis in getValueFromPersistentStorage substitutes the
     * placeholder.
     */
    private fun deserialize(isAuthorized: Boolean, authCheckInfoJson: String) =
        if (isAuthorized) {
            authorizedAdapter.get().fromJson(authCheckInfoJson)
        } else {
            unauthorizedAdapter.get().fromJson(authCheckInfoJson)
        }

    private companion object Preferences {
        const val KEY_AUTH_CHECK_INFO_JSON = "KEY_AUTH_CHECK_INFO_JSON"
        const val KEY_IS_AUTHORIZED = "KEY_IS_AUTHORIZED"
        const val KEY_WAS_ACCOUNT_EVER_AUTHORIZED = "KEY_WAS_ACCOUNT_EVER_AUTHORIZED"
    }
}
