package com.sybenia.android.neutron.account.profiles.delete

/** Where the delete-profile screen asks to go next. */
sealed class DeleteProfileNavDirection {
    object PreviousScreen : DeleteProfileNavDirection()
}
