package com.ralleria.android.neutron.modulesapi.profiles.repository

import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Single

/** Changes the details of a profile of the signed-in account; answers with the profile's id. */
interface UpdateProfileUseCase {
    fun execute(profileId: String, input: ProfileInput): Single<OperationResult<String, NetworkErrorModel>>
}
