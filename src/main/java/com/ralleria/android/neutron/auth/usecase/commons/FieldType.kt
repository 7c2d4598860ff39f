/*
 * Enumerates the form field kinds that validation results are keyed by.
 */
package com.ralleria.android.neutron.auth.usecase.commons

enum class FieldType {
    EMAIL,
    PASSWORD,
    NEW_PASSWORD,
    CONFIRM_PASSWORD,
    NAME,
    PROFILE_NAME,
    PROFILE_BIRTHDAY,
    POSTCODE
}
