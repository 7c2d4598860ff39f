package com.sybenia.android.neutron.account.profiles.create

/** Where the create-profile screen asks to go next. */
sealed class CreateProfileNavDirection {
    object PreviousScreen : CreateProfileNavDirection()
}
