/*
 * Checks that a whole string matches the premium sign-up email pattern; the regex is compiled once
 * per instance.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.account.validation

import javax.inject.Inject

class EmailValidator @Inject constructor() {

    private val regex = PREMIUM_SIGN_UP_EMAIL_REGEX.toRegex()

    fun validate(input: String) = regex.matchEntire(input) != null
}
