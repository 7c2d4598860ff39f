package com.ralleria.android.neutron.auth.usecase.signup.error

import com.ralleria.android.neutron.auth.usecase.R
import com.ralleria.android.neutron.auth.usecase.commons.AbstractValidationError
import com.ralleria.android.neutron.auth.usecase.commons.ErrorDisplayStrategyType
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.FieldValidationError
import com.ralleria.android.neutron.auth.usecase.commons.NoErrorText
import com.sybenia.shared.android.util.text.Text

/** An account with this e-mail already exists. */
class AccountExistError(vararg fieldValidationStatesPairs: Pair<FieldType, Boolean>) :
    FieldValidationError(Text.of(R.string.auth_usecase_error_account_already_exist), *fieldValidationStatesPairs)

/** Sign-up failed for a reason that no field shows; the screen shows its own dialog. */
object GenericSignUpServerError : AbstractValidationError(
    ErrorDisplayStrategyType.DISPLAY_NONE,
    NoErrorText,
    *FieldType.values().map { it to true }.toTypedArray()
)
