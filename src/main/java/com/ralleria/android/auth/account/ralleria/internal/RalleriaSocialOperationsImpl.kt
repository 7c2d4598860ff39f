/*
 * Implements the account operations by running each suspending service call inside an Rx Single
 * and folding its outcome into an OperationResult. Every method goes through the private call
 * helper. A returned value becomes a Success, and a thrown error is converted by
 * NetworkErrorModelConverter into an Error. The singles are cold: the service is reached only on
 * subscription, and each new subscription repeats the call.
 */
package com.ralleria.android.auth.account.ralleria.internal

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.ralleria.android.auth.account.base.api.model.MarketingOptStatus
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

/** Runs the account calls on the service and hands back their result or the service's error. */
internal class RalleriaSocialOperationsImpl @Inject constructor(
    private val accountService: RalleriaAccountService,
    private val errorModelConverter: NetworkErrorModelConverter
) : RalleriaSocialOperations {

    /**
     * Service calls that return Unit give Success(Unit), which matches the interface's Unit result
     * type.
     */
    override fun signIn(email: String, password: String) = call { accountService.signIn(email, password) }

    override fun resetPassword(email: String) = call { accountService.resetPassword(email) }

    override fun resendVerificationEmail(email: String?) = call { accountService.resendVerificationEmail(email) }

    override fun getAccountDetails() = call { accountService.getAccountDetails() }

    override fun changeEmail(newEmail: String, password: String) = call { accountService.changeEmail(newEmail, password) }

    override fun changePassword(currentPassword: String, newPassword: String) =
        call { accountService.changePassword(currentPassword, newPassword) }

    /**
     * The explicit return type fixes T as List<ProfileOutput>; the other overrides infer it from
     * the service's return type.
     */
    override fun getProfiles(): Single<OperationResult<List<ProfileOutput>, NetworkErrorModel>> = call { accountService.getProfiles() }

    override fun createProfile(input: ProfileInput) = call { accountService.createProfile(input) }

    override fun deleteProfile(profileId: String) = call { accountService.deleteProfile(profileId) }

    override fun signUp(email: String, password: String, profile: ProfileInput, marketingOptStatus: MarketingOptStatus) =
        call { accountService.signUp(email, password, profile, marketingOptStatus) }

    override fun updateProfile(profileId: String, input: ProfileInput) = call { accountService.updateProfile(profileId, input) }

    /**
     * T is bounded by Any because rxSingle cannot emit null. The explicit type argument on map
     * widens the Success to OperationResult, so onErrorReturn can supply an Error of the same
     * type. Subscribers therefore get an item instead of onError, as long as the converter itself
     * returns.
     */
    private fun <T : Any> call(block: suspend () -> T): Single<OperationResult<T, NetworkErrorModel>> =
        rxSingle { block() }
            .map<OperationResult<T, NetworkErrorModel>> { it.toOperationSuccess() }
            .onErrorReturn { errorModelConverter.toNetworkErrorUiModel(it).toOperationError() }
}
