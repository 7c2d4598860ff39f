package com.ralleria.android.neutron.account.commons.entity

import javax.inject.Inject

/**
 * Passes when the two field values differ, case included.
 */
class NotEqualFieldsValidator @Inject constructor() {

    fun validate(first: String?, second: String?): Boolean = first != second
}
