/*
 * Accepts a name only when the whole input matches the name pattern, so an empty string fails.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.account.validation

import javax.inject.Inject

class NameValidator @Inject constructor() {

    private val regex = PREMIUM_SIGN_UP_NAME_REGEX.toRegex()

    fun validate(input: String) = regex.matchEntire(input) != null
}
