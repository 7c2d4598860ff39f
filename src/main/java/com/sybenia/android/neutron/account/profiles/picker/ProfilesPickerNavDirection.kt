package com.sybenia.android.neutron.account.profiles.picker

/** Where the profiles picker asks to go next. */
sealed class ProfilesPickerNavDirection {
    /** A profile was picked: the app goes on to its content. */
    object Content : ProfilesPickerNavDirection()

    object CreateProfile : ProfilesPickerNavDirection()

    data class EditProfile(val profileId: String) : ProfilesPickerNavDirection()
}
