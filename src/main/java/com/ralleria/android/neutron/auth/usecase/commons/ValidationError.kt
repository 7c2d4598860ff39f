package com.ralleria.android.neutron.auth.usecase.commons

import com.ralleria.android.neutron.auth.usecase.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

/** What a form shows for an error: which fields are valid, the message, and how it is shown. */
interface ValidationError {
    val displayStrategyType: ErrorDisplayStrategyType
    val resource: IText
    val fieldValidationStates: Map<FieldType, Boolean>
}

/** How a form shows a [ValidationError]. */
enum class ErrorDisplayStrategyType {
    /** Nothing is shown. */
    DISPLAY_NONE,

    /** The message is shown under the first invalid field, the other invalid fields are highlighted. */
    DISPLAY_UNDER_FIRST_INVALID_FIELD
}

/** The message of an error that shows no message. */
val NoErrorText: IText = Text.empty()

/** A [ValidationError] built from its display strategy, message and field states. */
abstract class AbstractValidationError(
    errorDisplayStrategyType: ErrorDisplayStrategyType,
    override val resource: IText,
    vararg fieldValidationStatesPairs: Pair<FieldType, Boolean>
) : ValidationError {
    override val displayStrategyType = errorDisplayStrategyType
    override val fieldValidationStates: Map<FieldType, Boolean> = fieldValidationStatesPairs.toMap()
}

/** A [ValidationError] whose message sits under the first invalid field. */
abstract class FieldValidationError(
    resource: IText,
    vararg fieldValidationStatesPairs: Pair<FieldType, Boolean>
) : AbstractValidationError(ErrorDisplayStrategyType.DISPLAY_UNDER_FIRST_INVALID_FIELD, resource, *fieldValidationStatesPairs)

/** The sign-in service rejected the e-mail's form. */
class InvalidEmailServerError(vararg fieldValidationStatesPairs: Pair<FieldType, Boolean>) :
    FieldValidationError(Text.of(R.string.auth_usecase_error_invalid_email), *fieldValidationStatesPairs)
