package com.sybenia.android.neutron.account.profiles.edit

/** Where the edit-profile screen asks to go next. */
sealed class EditProfileNavDirection {
    object PreviousScreen : EditProfileNavDirection()
    data class DeleteProfile(val profileId: String) : EditProfileNavDirection()
}
