/*
 * Validates a profile name asynchronously by trimming it and then checking its length before its
 * characters. Every result carries the trimmed name.
 */
package com.sybenia.android.neutron.account.profiles.common

import io.reactivex.Single
import javax.inject.Inject

class ProfileNameValidator @Inject constructor() {

    /**
     * Anchored at both ends, so the whole trimmed name must be ASCII letters or whitespace; an
     * empty name matches.
     */
    private val regex = Regex("^[a-zA-Z\\s]*$")

    fun validate(profileName: String): Single<ValidationResult> = Single.create { emitter ->
        val result = when {
            // Length is checked first: 15 letters plus a digit gives TooManyCharacters, while
            // "Ann3" gives ForbiddenCharacter.
            profileName.trim().length > MAX_NUMBER_OF_CHARACTERS -> ValidationResult.TooManyCharacters(profileName.trim())
            regex.containsMatchIn(profileName.trim()).not() -> ValidationResult.ForbiddenCharacter(profileName.trim())
            else -> ValidationResult.Success(profileName.trim())
        }
        // Emits once, on subscription, on whatever thread subscribes.
        emitter.onSuccess(result)
    }

    sealed class ValidationResult(open val profileName: String) {
        data class Success(override val profileName: String) : ValidationResult(profileName)
        data class ForbiddenCharacter(override val profileName: String) : ValidationResult(profileName)
        data class TooManyCharacters(override val profileName: String) :
            ValidationResult(profileName)
    }

    companion object {
        private const val MAX_NUMBER_OF_CHARACTERS = 14
    }
}
