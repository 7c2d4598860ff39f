/*
 * Creates a profile and, once the service accepts it, reloads the shared profile list so its
 * observers see the new profile; the result carries the new profile's id.
 */
package com.sybenia.android.neutron.account.profiles.internal

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.profiles.repository.CreateProfileUseCase
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.quadafen.util.OperationResult
import com.quadafen.util.flatMapOnSuccess
import com.quadafen.util.mapSuccessResult
import io.reactivex.Single
import javax.inject.Inject

/** Creates the profile on the service, then reloads the account's profiles so every screen sees it. */
class CreateProfileUseCaseImpl @Inject constructor(
    private val socialOperations: RalleriaSocialOperations,
    private val profilesPublisher: CurrentUserProfileSharedStatePublisher
) : CreateProfileUseCase {
    /**
     * flatMapOnSuccess runs the reload only after a successful create. The returned result is the
     * reload's, with its success value replaced by created.id, so a failed reload gives a failed
     * result even though the profile now exists.
     */
    override fun execute(input: ProfileInput): Single<OperationResult<String, NetworkErrorModel>> =
        socialOperations.createProfile(input)
            .flatMapOnSuccess { created -> profilesPublisher.refreshProfileList().mapSuccessResult { created.id } }
}
