/*
 * Resolves the profile name to show and falls back to the default-name string resource. The
 * ProfilesInfo and ProfileOutput versions delegate to the ProfileCustomAttributes one.
 */
package com.sybenia.android.neutron.account.profiles.common

import com.sybenia.android.neutron.account.profiles.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.auth.account.ralleria.api.model.ProfileCustomAttributes
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.ralleria.android.neutron.modulesapi.userprofiles.ProfilesInfo

/**
 * Also falls back when there is no current profile or it has no custom attributes.
 */
fun ProfilesInfo.getUserProfileName(): IText =
    currentProfile?.customAttributes?.getUserProfileName() ?: Text.of(R.string.account_profiles_default_profile_name)

fun ProfileOutput.getUserProfileName(): IText =
    customAttributes?.getUserProfileName() ?: Text.of(R.string.account_profiles_default_profile_name)

/**
 * Only a null or empty name falls back; a name made of spaces is shown as it is.
 */
fun ProfileCustomAttributes.getUserProfileName(): IText =
    profileName.takeUnless { it.isNullOrEmpty() }?.let { Text.of(it) } ?: Text.of(R.string.account_profiles_default_profile_name)
