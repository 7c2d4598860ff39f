package com.ralleria.android.auth.account.ralleria.internal

import com.ralleria.android.auth.account.base.api.model.MarketingOptStatus
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.account.ralleria.api.model.RalleriaAccountDetailsEntity
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput

/** The sign-in service's account calls; a failed call throws the service's error. */
interface RalleriaAccountService {
    suspend fun signIn(email: String, password: String)

    /** Sends the account of [email] a link to set a new password. */
    suspend fun resetPassword(email: String)

    /** Sends the account of [email] (the signed-in account's when null) its e-mail verification link again. */
    suspend fun resendVerificationEmail(email: String?)

    suspend fun getProfiles(): List<ProfileOutput>

    suspend fun createProfile(input: ProfileInput): ProfileOutput

    suspend fun deleteProfile(profileId: String)

    /** Creates an account with its main [profile] and signs this device in to it; answers with that profile. */
    suspend fun signUp(email: String, password: String, profile: ProfileInput, marketingOptStatus: MarketingOptStatus): ProfileOutput

    /** The signed-in account's details. */
    suspend fun getAccountDetails(): RalleriaAccountDetailsEntity

    /** Moves the signed-in account to [newEmail]; [password] is the account's password. */
    suspend fun changeEmail(newEmail: String, password: String)

    /** Sets the signed-in account's password to [newPassword] when [currentPassword] is the present one. */
    suspend fun changePassword(currentPassword: String, newPassword: String)

    /** Changes the details of a profile of the signed-in account. */
    suspend fun updateProfile(profileId: String, input: ProfileInput): ProfileOutput
}
