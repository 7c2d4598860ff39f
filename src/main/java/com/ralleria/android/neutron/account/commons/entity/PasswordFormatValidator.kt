package com.ralleria.android.neutron.account.commons.entity

import com.ralleria.android.neutron.modulesapi.account.FieldValidator
import javax.inject.Inject

/**
 * The password requirements: at least eight characters, with at least one letter and one digit.
 */
class PasswordFormatValidator @Inject constructor() : FieldValidator {

    override fun validate(value: String?): Boolean =
        value != null && value.length >= MIN_LENGTH && value.any { it.isLetter() } && value.any { it.isDigit() }

    private companion object {
        const val MIN_LENGTH = 8
    }
}
