package com.sybenia.android.neutron.account.profiles.picker

import com.sybenia.shared.android.util.text.IText

/** A row of the profiles picker: one of the account's profiles, or the row that adds one. */
sealed class ProfilesPickerItem {

    /** [name] as the row shows it; [isCurrent] marks the profile in use. */
    class Profile(
        val profileId: String,
        val name: IText,
        val isCurrent: Boolean,
        val contentDescription: IText,
        private val onClick: (Profile) -> Unit
    ) : ProfilesPickerItem() {
        fun onClicked() = onClick(this)
    }

    class AddProfile(private val onClick: () -> Unit) : ProfilesPickerItem() {
        fun onClicked() = onClick()
    }
}
