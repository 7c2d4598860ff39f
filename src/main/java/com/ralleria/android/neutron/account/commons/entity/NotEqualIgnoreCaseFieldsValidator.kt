package com.ralleria.android.neutron.account.commons.entity

import javax.inject.Inject

/**
 * Passes when the two field values differ other than in letter case.
 */
class NotEqualIgnoreCaseFieldsValidator @Inject constructor() {

    fun validate(first: String?, second: String?): Boolean = !first.equals(second, ignoreCase = true)
}
