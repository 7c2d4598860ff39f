package com.ralleria.android.auth.account.ralleria.internal

import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput

/** The sign-in service's account calls; a failed call throws the service's error. */
interface RalleriaAccountService {
    suspend fun signIn(email: String, password: String)

    /** Sends the account of [email] a link to set a new password. */
    suspend fun resetPassword(email: String)

    suspend fun getProfiles(): List<ProfileOutput>

    suspend fun createProfile(input: ProfileInput): ProfileOutput

    suspend fun deleteProfile(profileId: String)
}
