package com.ralleria.android.neutron.account.premium.commons.internal.ui.validation

import javax.inject.Inject

/**
 * Checks a UK postcode: an outward code (area letters, district digit and optional letter or
 * digit), one optional space, and an inward code (a digit and two letters). Case is ignored.
 */
class UkPostcodeValidator @Inject constructor() {

    private val regex = Regex("^[A-Z]{1,2}[0-9][A-Z0-9]? ?[0-9][A-Z]{2}$", RegexOption.IGNORE_CASE)

    fun validate(input: String?): Boolean = input != null && regex.matches(input.trim())
}
