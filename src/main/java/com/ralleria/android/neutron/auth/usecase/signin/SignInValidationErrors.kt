package com.ralleria.android.neutron.auth.usecase.signin

import com.ralleria.android.neutron.auth.usecase.R
import com.ralleria.android.neutron.auth.usecase.commons.AbstractValidationError
import com.ralleria.android.neutron.auth.usecase.commons.ErrorDisplayStrategyType
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.FieldValidationError
import com.ralleria.android.neutron.auth.usecase.commons.NoErrorText
import com.sybenia.shared.android.util.text.Text

/** The e-mail and password don't match an account. */
class InvalidCredentialsError(vararg fieldValidationStatesPairs: Pair<FieldType, Boolean>) :
    FieldValidationError(Text.of(R.string.auth_usecase_error_invalid_credentials), *fieldValidationStatesPairs)

/** No account has this e-mail. */
class AccountDoesNotExistError(vararg fieldValidationStatesPairs: Pair<FieldType, Boolean>) :
    FieldValidationError(Text.of(R.string.auth_usecase_error_account_does_not_exist), *fieldValidationStatesPairs)

/** The account is locked. */
class AccountLockedValidationError(vararg fieldValidationStatesPairs: Pair<FieldType, Boolean>) :
    FieldValidationError(Text.of(R.string.auth_usecase_error_account_locked), *fieldValidationStatesPairs)

/** Sign-in failed for a reason that no field shows; the screen shows its own dialog. */
object GenericSignInServerError : AbstractValidationError(
    ErrorDisplayStrategyType.DISPLAY_NONE,
    NoErrorText,
    *FieldType.values().map { it to true }.toTypedArray()
)
