package com.ralleria.android.neutron.modulesapi.profiles.repository

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Single

/** Removes a profile from the signed-in account; answers with the removed profile's id. */
interface DeleteProfileUseCase {
    fun execute(profileId: String): Single<OperationResult<String, NetworkErrorModel>>
}
