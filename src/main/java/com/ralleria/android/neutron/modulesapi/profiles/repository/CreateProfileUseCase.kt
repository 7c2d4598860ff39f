package com.ralleria.android.neutron.modulesapi.profiles.repository

import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Single

/** Adds a profile to the signed-in account; answers with the new profile's id. */
interface CreateProfileUseCase {
    fun execute(input: ProfileInput): Single<OperationResult<String, NetworkErrorModel>>
}
