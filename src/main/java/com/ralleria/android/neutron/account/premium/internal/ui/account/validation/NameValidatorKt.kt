package com.ralleria.android.neutron.account.premium.internal.ui.account.validation

// Letters of any alphabet (including accented ones), space, hyphen
internal const val PREMIUM_SIGN_UP_NAME_REGEX = "^[\\p{L}- ]+$"
