package com.ralleria.android.neutron.account.commons.error

import com.ralleria.android.neutron.account.commons.R
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.FieldValidationError
import com.sybenia.shared.android.util.text.Text

/** A field's value has the wrong form; the message names the e-mail when it is among the failing fields, else the password. */
class InvalidFormatError(vararg fieldValidationStatesPairs: Pair<FieldType, Boolean>) : FieldValidationError(
    Text.of(
        if (fieldValidationStatesPairs.any { it.first == FieldType.EMAIL && !it.second }) R.string.account_commons_error_email_format
        else R.string.account_commons_error_password_format
    ),
    *fieldValidationStatesPairs
)
