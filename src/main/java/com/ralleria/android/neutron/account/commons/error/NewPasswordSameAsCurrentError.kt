package com.ralleria.android.neutron.account.commons.error

import com.ralleria.android.neutron.account.commons.R
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.FieldValidationError
import com.sybenia.shared.android.util.text.Text

/** The new password is the current one. */
class NewPasswordSameAsCurrentError(vararg fieldValidationStatesPairs: Pair<FieldType, Boolean>) :
    FieldValidationError(
        Text.of(R.string.account_commons_change_password_error_password_validation_current_same_as_new),
        *fieldValidationStatesPairs
    )
