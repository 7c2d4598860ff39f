package com.ralleria.android.neutron.auth.usecase.signin

import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.Single

/** Signs in with an account's e-mail and password and answers with the access check that follows. */
interface UserSignInUseCase {
    fun execute(email: String, password: String): Single<OperationResult<AuthCheckInfo, GenericError>>
}
