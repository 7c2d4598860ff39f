/*
 * Looks up the account's profiles by id; currentProfile resolves currentProfileId anew on each
 * read.
 */
package com.ralleria.android.neutron.modulesapi.userprofiles

import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput

/** The signed-in account's profiles and the one in use. */
data class ProfilesInfo(val profiles: List<ProfileOutput>, val currentProfileId: String?) {

    val currentProfile: ProfileOutput?
        get() = getProfile(currentProfileId)

    /**
     * The first profile with an equal id wins, and the result is null when no id matches.
     */
    fun getProfile(profileId: String?): ProfileOutput? = profiles.firstOrNull { it.id == profileId }

    companion object {
        val EMPTY = ProfilesInfo(emptyList(), null)
    }
}
