package com.sybenia.android.neutron.account.profiles.common

/** An argument of a screen about one profile of the account. */
interface ProfileIdHolder {
    val profileId: String
}
