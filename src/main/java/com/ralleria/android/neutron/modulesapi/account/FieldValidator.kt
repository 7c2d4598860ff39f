package com.ralleria.android.neutron.modulesapi.account

/**
 * Checks the value of one account form field.
 */
interface FieldValidator {
    fun validate(value: String?): Boolean
}
