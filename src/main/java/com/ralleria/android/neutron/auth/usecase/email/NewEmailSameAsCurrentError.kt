package com.ralleria.android.neutron.auth.usecase.email

import com.ralleria.android.neutron.auth.usecase.R
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.FieldValidationError
import com.sybenia.shared.android.util.text.Text

/** The new e-mail is the current one. */
class NewEmailSameAsCurrentError(vararg fieldValidationStatesPairs: Pair<FieldType, Boolean>) :
    FieldValidationError(Text.of(R.string.auth_usecase_error_email_validation_current_same_as_new), *fieldValidationStatesPairs)
