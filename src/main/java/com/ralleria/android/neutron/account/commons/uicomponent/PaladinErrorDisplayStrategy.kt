package com.ralleria.android.neutron.account.commons.uicomponent

import com.ralleria.android.neutron.auth.usecase.R
import com.ralleria.android.neutron.auth.usecase.commons.ErrorDisplayStrategyType
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.sybenia.shared.android.util.text.Text

/** How a [PaladinAccountForm] shows a [ValidationError] on its fields, which come ordered from top to bottom. */
sealed class PaladinErrorDisplayStrategy {

    abstract fun displayErrors(fields: List<PaladinAccountTextInput>, error: ValidationError)

    /** Every field shows no error. */
    object DisplayNone : PaladinErrorDisplayStrategy() {
        override fun displayErrors(fields: List<PaladinAccountTextInput>, error: ValidationError) {
            fields.forEach { it.setError(null as CharSequence?) }
        }
    }

    /** The first invalid field shows the message, the later invalid ones are only highlighted, the valid ones are clear. */
    object DisplayUnderFirstInvalidField : PaladinErrorDisplayStrategy() {
        override fun displayErrors(fields: List<PaladinAccountTextInput>, error: ValidationError) {
            val invalid = fields.filter { error.fieldValidationStates[it.fieldType] == false }
            fields.forEach { field ->
                when (field) {
                    invalid.firstOrNull() -> field.setError(error.resource)
                    in invalid -> field.setError(Text.of(R.string.auth_usecase_error_just_highlight))
                    else -> field.setError(null as CharSequence?)
                }
            }
        }
    }

    companion object {
        fun ofType(type: ErrorDisplayStrategyType): PaladinErrorDisplayStrategy = when (type) {
            ErrorDisplayStrategyType.DISPLAY_NONE -> DisplayNone
            ErrorDisplayStrategyType.DISPLAY_UNDER_FIRST_INVALID_FIELD -> DisplayUnderFirstInvalidField
        }
    }
}
