/*
 * Deletes a profile and, once the service accepts it, reloads the shared profile list; the result
 * carries the deleted id.
 */
package com.sybenia.android.neutron.account.profiles.internal

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.profiles.repository.DeleteProfileUseCase
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.quadafen.util.OperationResult
import com.quadafen.util.flatMapOnSuccess
import com.quadafen.util.mapSuccessResult
import io.reactivex.Single
import javax.inject.Inject

/** Deletes the profile on the service, then reloads the account's profiles so every screen sees it gone. */
class DeleteProfileUseCaseImpl @Inject constructor(
    private val socialOperations: RalleriaSocialOperations,
    private val profilesPublisher: CurrentUserProfileSharedStatePublisher
) : DeleteProfileUseCase {
    /**
     * The reload runs only after a successful delete. If the deleted profile was the chosen one,
     * the refresh falls back to the first remaining profile. A failed reload makes the whole
     * result fail.
     */
    override fun execute(profileId: String): Single<OperationResult<String, NetworkErrorModel>> =
        socialOperations.deleteProfile(profileId)
            .flatMapOnSuccess { profilesPublisher.refreshProfileList().mapSuccessResult { profileId } }
}
