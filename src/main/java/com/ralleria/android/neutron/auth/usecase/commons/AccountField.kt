package com.ralleria.android.neutron.auth.usecase.commons

/** One account form field: which field it is and what the user typed. */
data class AccountField(val type: FieldType, val value: String?)
