/*
 * Email pattern: one or more characters, an @, then one or more non-whitespace characters up to
 * the end.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.account.validation

internal const val PREMIUM_SIGN_UP_EMAIL_REGEX = "^(.+)@(\\S+)$"
