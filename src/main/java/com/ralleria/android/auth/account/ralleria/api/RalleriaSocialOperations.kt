/*
 * Declares the account operations as Rx singles whose item is an OperationResult, with a
 * NetworkErrorModel on the Error side. Calls that only confirm completion succeed with Unit; the
 * others succeed with the account details, a profile or the profile list. Callers can chain them
 * with the OperationResult extensions, such as flatMapSuccessResult, so a later call runs only
 * after an earlier one succeeds.
 */
package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.base.api.model.MarketingOptStatus
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.account.ralleria.api.model.RalleriaAccountDetailsEntity
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Single

/**
 * The account calls of the sign-in client: e-mail sign-up and sign-in, password reset, the account's
 * details, e-mail and password, and its profiles (list, create, update, delete).
 */
interface RalleriaSocialOperations {
    fun signIn(email: String, password: String): Single<OperationResult<Unit, NetworkErrorModel>>

    fun resetPassword(email: String): Single<OperationResult<Unit, NetworkErrorModel>>

    /**
     * The nullable email is passed on unchanged, so null is a valid argument here, unlike in the
     * other e-mail calls.
     */
    fun resendVerificationEmail(email: String?): Single<OperationResult<Unit, NetworkErrorModel>>

    fun getAccountDetails(): Single<OperationResult<RalleriaAccountDetailsEntity, NetworkErrorModel>>

    fun changeEmail(newEmail: String, password: String): Single<OperationResult<Unit, NetworkErrorModel>>

    fun changePassword(currentPassword: String, newPassword: String): Single<OperationResult<Unit, NetworkErrorModel>>

    fun getProfiles(): Single<OperationResult<List<ProfileOutput>, NetworkErrorModel>>

    fun createProfile(input: ProfileInput): Single<OperationResult<ProfileOutput, NetworkErrorModel>>

    /**
     * Succeeds with Unit; the deleted profile is not returned.
     */
    fun deleteProfile(profileId: String): Single<OperationResult<Unit, NetworkErrorModel>>

    /**
     * Succeeds with the profile created together with the new account; the marketing choice is
     * sent as part of the same call.
     */
    fun signUp(email: String, password: String, profile: ProfileInput, marketingOptStatus: MarketingOptStatus): Single<OperationResult<ProfileOutput, NetworkErrorModel>>

    /**
     * Both this call and createProfile answer with the profile as the service returns it,
     * including its id.
     */
    fun updateProfile(profileId: String, input: ProfileInput): Single<OperationResult<ProfileOutput, NetworkErrorModel>>
}
