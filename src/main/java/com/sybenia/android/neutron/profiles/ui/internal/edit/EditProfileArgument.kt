/*
 * Parcelable argument carrying only the id of the profile to edit, exposed through
 * ProfileIdHolder.
 */
package com.sybenia.android.neutron.profiles.ui.internal.edit

import android.os.Parcelable
import com.sybenia.android.neutron.account.profiles.common.ProfileIdHolder
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class EditProfileArgument(
    override val profileId: String,
) : ProfileIdHolder, Parcelable
