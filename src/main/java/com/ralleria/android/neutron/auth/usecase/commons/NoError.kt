/*
 * Validation result with display strategy DISPLAY_NONE that pairs every FieldType with true.
 */
package com.ralleria.android.neutron.auth.usecase.commons

object NoError : AbstractValidationError(
    errorDisplayStrategyType = ErrorDisplayStrategyType.DISPLAY_NONE,
    resource = NoErrorText,
    fieldValidationStatesPairs = *FieldType.values().map { it to true }.toTypedArray()
)
