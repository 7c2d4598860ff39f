package com.ralleria.android.neutron.auth.usecase.check

import com.quadafen.util.OperationResult
import com.ralleria.android.auth.api.AuthSuiteOperations
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import io.reactivex.Single
import javax.inject.Inject

/** Asks the sign-in service whether this device is authorized for the app's resource group. */
class AccessAuthorizationStatusUseCase @Inject constructor(
    private val authSuiteOperations: AuthSuiteOperations,
    private val authConfig: AuthConfig
) {
    fun execute(): Single<OperationResult<Unit, NetworkErrorModel>> =
        authSuiteOperations.checkAccessAuthorizationForGroup(authConfig.authGroup)
}
