package com.ralleria.android.neutron.account.commons.error

import com.ralleria.android.neutron.account.commons.R
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.FieldValidationError
import com.sybenia.shared.android.util.text.Text

/** A required field was left empty. */
class MissingRequiredFieldsError(vararg fieldValidationStatesPairs: Pair<FieldType, Boolean>) :
    FieldValidationError(Text.of(R.string.account_commons_error_missing_required_field), *fieldValidationStatesPairs)
