/*
 * Updates a profile and, once the service accepts it, reloads the shared profile list so observers
 * such as the current-profile name see the change; the result carries the id the service returns.
 */
package com.sybenia.android.neutron.account.profiles.internal

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.profiles.repository.UpdateProfileUseCase
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.quadafen.util.OperationResult
import com.quadafen.util.flatMapOnSuccess
import com.quadafen.util.mapSuccessResult
import io.reactivex.Single
import javax.inject.Inject

/** Updates the profile on the service, then reloads the account's profiles so every screen sees the change. */
class UpdateProfileUseCaseImpl @Inject constructor(
    private val socialOperations: RalleriaSocialOperations,
    private val profilesPublisher: CurrentUserProfileSharedStatePublisher
) : UpdateProfileUseCase {
    /**
     * The reload starts only after a successful update, and its result becomes this one's with
     * updated.id as the success value. A failed reload therefore fails the save, which
     * EditProfileViewModel reports as an unknown error.
     */
    override fun execute(profileId: String, input: ProfileInput): Single<OperationResult<String, NetworkErrorModel>> =
        socialOperations.updateProfile(profileId, input)
            .flatMapOnSuccess { updated -> profilesPublisher.refreshProfileList().mapSuccessResult { updated.id } }
}
